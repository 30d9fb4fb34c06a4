/*
 * Runs the three-tab main screen: a NoScrollViewPager over three fragments, switched by a custom
 * bottom bar, with a rating prompt, a network receiver and a delayed full-screen ad. onCreate
 * binds the views, schedules the ad through showHalfSplash and registers NetReceiver, while
 * initData builds the fragment list and the pager adapter. A tab click sets the pager item, then
 * onChangeFragment swaps the three icons and logs analytics events. onNewIntent replaces the
 * stored intent so a relaunch can schedule the ad again, and onDestroy releases the handler,
 * receiver, player and ad resources.
 */
package com.ralrotro.rings;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.zenvivel.dtcommon.privacy.PraiseDialog;
import com.zenvivel.dtcommon.utils.RomUtils;
import com.zenvivel.switchmodel.SMADVTypeEnum;
import com.zenvivel.toutiaolibrary.TTManagerHolder;
import com.zenvivel.umlibrary.UMPostUtils;
import com.ralrotro.rings.activity.NewRingsActivity;
import com.ralrotro.rings.adv.ADVConstant;
import com.ralrotro.rings.adv.ADVFullVideoManage;
import com.ralrotro.rings.fragment.ClipFragment;
import com.ralrotro.rings.fragment.MyFragment;
import com.ralrotro.rings.receiver.NetReceiver;
import com.ralrotro.rings.utils.GlobalConfig;
import com.ralrotro.rings.utils.PlayManager;
import com.ralrotro.rings.widget.NoScrollViewPager;
import com.tools.permissions.library.DOPermissions;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends XActivity implements DOPermissions.DOPermissionsCallbacks {
    @BindView(R.id.main_viewpager)
    NoScrollViewPager mainViewpager;
    @BindView(R.id.main_homepage_fra_img)
    ImageView mainHomepageFraImg;
    @BindView(R.id.main_homepage_fra_txt)
    TextView mainHomepageFraTxt;
    @BindView(R.id.main_homepage_fra_layout)
    LinearLayout mainHomepageFraLayout;
    @BindView(R.id.main_ranking_img)
    ImageView mainRankingImg;
    @BindView(R.id.main_jianji_txt)
    TextView mainJianjiTxt;
    @BindView(R.id.main_jianji_layout)
    LinearLayout mainJianjiLayout;
    @BindView(R.id.main_my_img)
    ImageView mainMyImg;
    @BindView(R.id.main_my_txt)
    TextView mainMyTxt;
    @BindView(R.id.bottom_tab_layout)
    LinearLayout bottomTabLayout;
    @BindView(R.id.main_my_layout)
    LinearLayout mainMyLayout;

    /**
     * Tab indices; they match the pager positions 0, 1 and 2 used in onViewClicked and the order
     * in which initData adds fragments.
     */
    private static final int FRAGMENT_MODE_Home = 0;
    private static final int FRAGMENT_MODE_Ranking = 1;
    private static final int FRAGMENT_MODE_My = 2;

    /**
     * The add order in initData fixes each fragment's pager position, so it must stay in step with
     * the FRAGMENT_MODE constants.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    XFragmentAdapter adapter;
    BroadcastReceiver receiver;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Highlights the home icon so the bar matches the pager's first item, position 0.
        onChangeFragment(FRAGMENT_MODE_Home);
        // Cleared first so a repeated initData call does not append a second set of three
        // fragments.
        fragmentList.clear();
        fragmentList.add(NewRingsActivity.newInstance());
        fragmentList.add(ClipFragment.newInstance());
        fragmentList.add(MyFragment.newInstance());
        initPager();
        showGood();
    }

    /**
     * Rating prompt gate over stored flags: the first launch only records that it happened; on
     * later launches the dialog appears when the praise flag is still true and
     * GlobalConfig.isOverDay allows it. Thumb-up, complain or ticking the checkbox clears the
     * praise flag so the dialog is not offered again, while closing leaves it set, so it can
     * return on a later launch.
     */
    private void showGood() {
        if (!GlobalConfig.getIsFirstPraise(this)) {
            GlobalConfig.setIsFirstPraise(this, true);
        } else {
            if (GlobalConfig.getIsPraise(this)) {
                if (GlobalConfig.isOverDay(this)) {
                    PraiseDialog praiseDialog = new PraiseDialog(this, new PraiseDialog.PraiseBtnClickListener() {
                        @Override
                        public void onThumbUpClick() {
                            GlobalConfig.setIsPraise(MainActivity.this, false);
                        }

                        @Override
                        public void onComplainClick() {
                            GlobalConfig.setIsPraise(MainActivity.this, false);
                        }

                        @Override
                        public void onCloseClick() {

                        }

                        @Override
                        public void onCheckedClick(boolean isChecked) {
                            if (isChecked) {
                                GlobalConfig.setIsPraise(MainActivity.this, false);
                            }
                        }
                    });
                    praiseDialog.show();
                    // Saves the current time as the praise timestamp each time the dialog is
                    // shown.
                    GlobalConfig.setLongMillisPraise(this, System.currentTimeMillis());
                }
            }
        }
    }

    /**
     * True between onResume and onPause; the ad listener reads it to tell whether this screen is
     * in the foreground when the video becomes ready.
     */
    private boolean isActivityShow = false;

    @Override
    protected void onResume() {
        super.onResume();
        isActivityShow = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isActivityShow = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the tab layouts to onViewClicked before the ad and
        // receiver setup below.
        ButterKnife.bind(this);
        initSplashClickEyeData();
        showHalfSplash();
        setBreoadcast();
    }

    /**
     * Only updates the bottom icons and analytics; moving the pager is left to the caller. The
     * Ranking case sends two events, category_set and rank_click, and an unknown mode changes
     * nothing.
     */
    private void onChangeFragment(int mode) {
        switch (mode) {
            case FRAGMENT_MODE_Home:
                mainHomepageFraImg.setImageResource(R.drawable.first_press);
                mainRankingImg.setImageResource(R.drawable.sort_normal);
                mainMyImg.setImageResource(R.drawable.my_normal);
                break;
            case FRAGMENT_MODE_Ranking:
                UMPostUtils.INSTANCE.onEvent(MainActivity.this, "category_set");
                mainHomepageFraImg.setImageResource(R.drawable.first_normal);
                mainRankingImg.setImageResource(R.drawable.sort_press);
                mainMyImg.setImageResource(R.drawable.my_normal);
                UMPostUtils.INSTANCE.onEvent(MainActivity.this, "rank_click");
                break;
            case FRAGMENT_MODE_My:
                UMPostUtils.INSTANCE.onEvent(MainActivity.this, "mine_click");
                mainHomepageFraImg.setImageResource(R.drawable.first_normal);
                mainRankingImg.setImageResource(R.drawable.sort_normal);
                mainMyImg.setImageResource(R.drawable.my_press);
                break;
        }
    }

    private void initPager() {
        // Reuses an existing adapter, so a second call keeps the adapter built over the same
        // fragmentList.
        if (adapter == null)
            adapter = new XFragmentAdapter(getSupportFragmentManager(), fragmentList);
        mainViewpager.setAdapter(adapter);
        mainViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {


            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Keeps up to three pages on each side of the current one, which with three tabs keeps
        // every fragment's view alive while switching.
        mainViewpager.setOffscreenPageLimit(3);
    }

    /**
     * Each branch moves the pager to the tab's index, then re-highlights the matching icon; any
     * other id does nothing.
     */
    @OnClick({R.id.main_homepage_fra_layout, R.id.main_jianji_layout, R.id.main_my_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_homepage_fra_layout:
                mainViewpager.setCurrentItem(0);
                onChangeFragment(FRAGMENT_MODE_Home);
                break;
            case R.id.main_jianji_layout:
                mainViewpager.setCurrentItem(1);
                onChangeFragment(FRAGMENT_MODE_Ranking);
                break;
            case R.id.main_my_layout:
                mainViewpager.setCurrentItem(2);
                onChangeFragment(FRAGMENT_MODE_My);
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Listens for Wi-Fi state, network state and connectivity broadcasts through NetReceiver; an
     * exception while registering is ignored, and onDestroy's own try block covers unregistering.
     */
    private void setBreoadcast() {
        try {
            receiver = new NetReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(receiver, intentFilter);
        } catch (Exception e) {
        }
    }

    private boolean isSplash = false;

    /**
     * When a running instance receives a new intent, it becomes the activity's intent, so isSplash
     * and showHalfSplash both read it.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            setIntent(intent);
            // Read only from a non-null intent; otherwise the value from an earlier intent stays.
            isSplash = intent.getBooleanExtra("isSplash", false);
        }
        if (isSplash) {
            initSplashClickEyeData();
        }
        // Runs on every new intent, so each relaunch makes a new handler and may post another
        // delayed ad.
        showHalfSplash();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // One try block wraps all four cleanups, so an exception in an earlier one skips the later
        // ones.
        try {
            // Passing null removes every pending callback and message on the current handler,
            // including the delayed ad post, so it cannot fire after destruction.
            handler.removeCallbacksAndMessages(null);
            if (receiver != null) {
                unregisterReceiver(receiver);
            }
            PlayManager.getInstance().release();
            if (advFullVideoManage != null) {
                advFullVideoManage.onDestroy();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        Log.e("aabb", "onPermissionsGranted");
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        Log.e("aabb", "onPermissionsDenied");
        // Request code 3 shows a storage-permission toast only on HarmonyOS; other denials are
        // just logged.
        if (requestCode == 3) {
            if (RomUtils.isHarmonyOs()) {
                Toast.makeText(this, "存储权限被拒绝无法使用该功能,请到系统设置中的权限管理中打开", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every result is handed to DOPermissions together with this activity.
        DOPermissions.getInstance().setRequestPermission(this, requestCode, permissions, grantResults);
        // Request code 0 is MyFragment's ring-library request, asked through this activity: hand its result on.
        if (requestCode == 0) {
            // Every attached fragment gets the result, not only the one that asked, so each must
            // check the request code itself.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling finishes the activity, the whole process is ended, so
        // nothing in the app keeps running after leaving this screen.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    private void initSplashClickEyeData() {
    }

    /**
     * Created with the activity so onDestroy can release it even when no ad was shown.
     */
    ADVFullVideoManage advFullVideoManage = new ADVFullVideoManage();
    private boolean isShowHalfSplash = false;
    private Handler handler = null;

    private void showHalfSplash() {
        // A new Handler on the calling thread's looper on each call; onDestroy only clears the one
        // stored last.
        handler = new Handler(Looper.myLooper());
        if (getIntent() != null) {
            isShowHalfSplash = getIntent().getBooleanExtra("isShowHalfSplash", false);
        }
        // The intent extra forces the ad; otherwise it depends on ADVConstant's main-interaction
        // switch. A null order array means no ad is scheduled.
        if (isShowHalfSplash || ADVConstant.INSTANCE.getMainInteractionOpen(getApplicationContext())) {
            Log.e("aabb", "showHalfInteraction");
            SMADVTypeEnum[] arr = ADVConstant.INSTANCE.getMainInteractionOrder(getApplicationContext());
            if (arr != null) {
                // 2000 ms, so the ad attempt starts two seconds after onCreate or onNewIntent.
                handler.postDelayed(() -> runnableShowHalfScreen(arr), 2000);
            }
        }
    }

    private Runnable runnable = null;

    private void runnableShowHalfScreen(SMADVTypeEnum[] arr) {
        // Built once and capturing the arr of the first call; later calls run that same runnable
        // with the first order array.
        if (runnable == null) {
            runnable = () -> {
                // Nothing is shown unless TTManagerHolder reports a successful init at this
                // moment, and the attempt is not retried.
                if (TTManagerHolder.getInitSuccess()) {
                    advFullVideoManage.showFullVideoADV(MainActivity.this,
                            "YOUR_TT_CODE_ID", "YOUR_GDT_CODE_ID",
                            "", false, 1,
                            arr, new ADVFullVideoManage.FullVideoManageListener() {
                                @Override
                                public void onClose() {
                                }

                                @Override
                                public void onFullScreenVideoCachedReady() {
                                    // If the video finishes caching while this screen is not in
                                    // the foreground, the TT ad resources are released and the
                                    // activity finishes.
                                    if (!isActivityShow) {
                                        advFullVideoManage.onTTDestroy();
                                        finish();
                                    }
                                }
                            });
                }
            };
        }
        runnable.run();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
