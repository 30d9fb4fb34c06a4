/*
 * Drives MainActivity under Robolectric and checks what a user or the rest of the app would see.
 * The checks cover tab taps switching pages, when the rating prompt appears, when the full-screen
 * ad path finishes the activity, network broadcasts reposted on the bus, and permission results
 * reaching their callbacks. Every test starts activities through launch and reads outcomes from
 * Robolectric shadows: dialogs, toasts, captured log lines and the pager state. Work the activity
 * posts with a delay runs only when a test idles the main looper through Screens. Within one test
 * all launches share the same application preferences, so later launches see what earlier ones
 * stored.
 */
package com.ralrotro.rings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.event.BusProvider;

import com.blankj.rxbus.RxBus;
import com.ralrotro.rings.event.NetERREvent;
import com.ralrotro.rings.fragment.ClipFragment;
import com.ralrotro.rings.fragment.MyFragment;
import com.ralrotro.rings.utils.GlobalConfig;
import com.ralrotro.rings.utils.Utils;
import com.zenvivel.dtcommon.privacy.PraiseDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The one Robolectric application for the whole test; preferences written through it, such as
     * the prompt time, are what the next launch reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * A null intent builds the activity with no extras. setup() runs create, start, resume and
     * makes the window visible, so views and posted work exist before the test touches them.
     */
    private ActivityController<MainActivity> launch(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /**
     * Returns the message of each log entry Robolectric captured under this tag, oldest first. A
     * tag that was never logged gives an empty list.
     */
    private List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        ShadowLog.getLogsForTag(tag).forEach(log -> messages.add(log.msg));
        return messages;
    }

    @Test
    public void tabsSelectTheirPagesIconsAndEvents() {
        MainActivity main = launch(null).get();
        ViewPager pager = main.findViewById(R.id.main_viewpager);
        // The pager must refuse a touch-down, so pages are expected to change only through the tab
        // taps below.
        assertFalse(pager.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0)));
        // Each row holds the tab layout id, the page index it must select, the icon view id, and
        // the pressed drawable that icon must show. The last row returns to page 0, so each tap
        // moves away from the current page.
        int[][] tabs = {
                {R.id.main_jianji_layout, 1, R.id.main_ranking_img, R.drawable.sort_press},
                {R.id.main_my_layout, 2, R.id.main_my_img, R.drawable.my_press},
                {R.id.main_homepage_fra_layout, 0, R.id.main_homepage_fra_img, R.drawable.first_press}};
        for (int[] tab : tabs) {
            Screens.tap(main.findViewById(tab[0]));
            assertEquals(tab[1], pager.getCurrentItem());
            ImageView icon = main.findViewById(tab[2]);
            // getCreatedFromResId names the resource the drawable was loaded from, so this checks
            // the pressed art and not just that some image is set.
            assertEquals(tab[3], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        XFragmentAdapter adapter = (XFragmentAdapter) pager.getAdapter();
        assertTrue(adapter.getItem(1) instanceof ClipFragment);
        assertTrue(adapter.getItem(2) instanceof MyFragment);
        // Each of the three taps must have logged its event under UMPostUtils; containsAll ignores
        // order and any other entries.
        assertTrue(logs("UMPostUtils").containsAll(List.of("onEvent category_set", "onEvent rank_click", "onEvent mine_click")));
    }

    @Test
    public void ratingPromptAfterFirstRunOncePerDayUntilTurnedOff() {
        launch(null);
        assertNull(ShadowDialog.getLatestDialog());
        // The second launch is no longer the first run, so here the prompt must be a PraiseDialog.
        launch(null);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof PraiseDialog);
        Screens.tap(prompt.getWindow().getDecorView(), "关闭");
        launch(null);
        // assertSame proves that no new dialog was created on this same-day launch after 关闭 was
        // tapped.
        assertSame(prompt, ShadowDialog.getLatestDialog());
        // Backdating the stored prompt time by 25 hours, one hour past a full day, makes the next
        // launch show the prompt again.
        GlobalConfig.setLongMillisPraise(app, System.currentTimeMillis() - 25 * 3600 * 1000L);
        launch(null);
        prompt = ShadowDialog.getLatestDialog();
        Screens.tap(prompt.getWindow().getDecorView(), "好评");
        // After 好评, even a stored time of zero, far more than a day ago, must not bring back a new
        // dialog.
        GlobalConfig.setLongMillisPraise(app, 0);
        launch(null);
        assertSame(prompt, ShadowDialog.getLatestDialog());
    }

    @Test
    public void fullScreenAdFinishesMainOnlyWhenReadyInTheBackground() {
        Utils.initADV(app);
        // With the interaction switch on and order TT,GDT, a foreground MainActivity must still be
        // open after 2000 ms.
        Screens.adSwitch("interaction", true, "TT,GDT");
        ActivityController<MainActivity> shown = launch(null);
        Screens.idle(2000);
        assertFalse(shown.get().isFinishing());
        Screens.adSwitch("interaction", false, "TT");
        // Here the switch is off, the intent carries isShowHalfSplash and the activity is paused
        // into the background. It must still be open at 1900 ms and finishing once 100 ms more
        // brings the clock to 2000 ms.
        ActivityController<MainActivity> hidden = launch(new Intent(app, MainActivity.class).putExtra("isShowHalfSplash", true));
        hidden.pause();
        Screens.idle(1900);
        assertFalse(hidden.get().isFinishing());
        Screens.idle(100);
        assertTrue(hidden.get().isFinishing());
    }

    @Test
    public void networkChangesReachTheBusUntilDestroyed() {
        ActivityController<MainActivity> main = launch(null);
        List<Boolean> events = new ArrayList<>();
        // The test object itself is the subscriber key, and each NetERREvent's success flag is
        // recorded in order.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<NetERREvent>() {
            @Override
            public void onEvent(NetERREvent event) {
                events.add(event.isSucessful());
            }
        });
        // With Robolectric's default active network, this broadcast must yield true. idle(0) lets
        // the receiver run on the main looper.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Screens.idle(0);
        // Clearing the active network info makes the next broadcast yield false.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Screens.idle(0);
        assertEquals(List.of(true, false), events);
        // After destroy the receiver must no longer post, so a third broadcast adds nothing. The
        // test unregisters first so the static bus keeps no reference to it.
        main.destroy();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Screens.idle(0);
        BusProvider.getBus().unregister(this);
        assertEquals(2, events.size());
    }

    @Test
    public void permissionResultsReachTheCallbacks() {
        MainActivity main = launch(null).get();
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // Request code 3 with one storage permission granted and one denied must log both
        // callbacks, granted first, and show no toast.
        main.onRequestPermissionsResult(3, storage, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        // Each logs call builds a fresh list; only its last two messages are compared, so earlier
        // lines under aabb do not matter.
        assertEquals(List.of("onPermissionsGranted", "onPermissionsDenied"), logs("aabb").subList(logs("aabb").size() - 2, logs("aabb").size()));
        assertNull(ShadowToast.getLatestToast());
    }
}
