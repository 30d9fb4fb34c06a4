/*
 * Shows a full-screen bottom popup that switches teen mode on or off, and the popup opens as soon
 * as an instance is created. The constructor inflates the layout, binds its views through Butter
 * Knife and sets the toggle label from the state stored in GlobalConfig. It then shows the popup
 * over the activity's decor view and dims the activity window, and dismissal restores the window
 * after a short delay. Clicks go to onViewClicked, which either starts password setup, checks a
 * password before turning the mode off, or turns it on directly, then restarts MainActivity in a
 * fresh task.
 */
package com.ralrotro.rings.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.ralrotro.rings.MainActivity;
import com.ralrotro.rings.R;
import com.ralrotro.rings.activity.WebActivity;
import com.ralrotro.rings.dialog.ChildInputPwdDialog;
import com.ralrotro.rings.dialog.SetChildPwdDialog;
import com.ralrotro.rings.utils.GlobalConfig;

public class ChildModeBottomDialog extends PopupWindow {
    @BindView(R.id.popu_childmode_layout)
    LinearLayout popu_childmode_layout;
    @BindView(R.id.txt_open_childmode)
    TextView txt_open_childmode;

    Context context;

    public ChildModeBottomDialog(Context context) {
        super(context);
        this.context = context;
        // The context must be an Activity, because its window and decor view are needed; any other
        // Context fails here with a ClassCastException.
        Activity activity = (Activity) context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View content = inflater.inflate(R.layout.childe_mode_pupview, null);
        // Binding has to come before the label text is set below, because txt_open_childmode is
        // only assigned by this call.
        KnifeKit.bind(this, content);
        BusProvider.getBus().unregister(this);

        // 设置弹出窗体的View
        this.setContentView(content);
        // 设置弹出窗体的高和宽
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // 设置弹出窗体的背景
        BitmapDrawable bitmapDrawable = new BitmapDrawable();
        this.setBackgroundDrawable(bitmapDrawable);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.Animation);
        // On API 17 and later, a destroyed activity ends the constructor here, before the popup is
        // shown, the window is dimmed or the dismiss listener is installed; isDestroyed does not
        // exist below that level, so the check is skipped there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
            return;
        }
        // The label follows the stored state: it offers to close the mode when it is on, and to
        // open it otherwise.
        if (GlobalConfig.getIsChildModeOpen(context)) {
            txt_open_childmode.setText("关闭青少年模式");
        } else {
            txt_open_childmode.setText("打开青少年模式");
        }
        this.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER, 0, 0);

        //使Activity窗口变暗
        backgroundAlpha(0.65f, activity);
        //在PopupWindow被关闭后，延时恢复Activity窗口透明度
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Full opacity comes back 290 ms after dismissal rather than at once; the Handler
                // is created on the thread running onDismiss and posts the restore there.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        backgroundAlpha(1f, activity);
                    }
                }, 290);

            }
        });
    }

    /**
     * 设置Activity窗口的透明度
     *
     * @param bgAlpha  透明度
     * @param activity 目标Activity
     */
    public void backgroundAlpha(float bgAlpha, Activity activity) {
        // The alpha is written into the window's current attributes and applied with
        // setAttributes, since changing the returned params alone does not update the window; 0.65
        // dims it and 1 restores it.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    @OnClick({R.id.quxiao, R.id.popu_childmode_layout, R.id.child_mode_url})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.popu_childmode_layout:
                // When the stored password is the string "1", SetChildPwdDialog opens and its
                // callback only shows a toast, so the mode is not toggled on this path.
                if ("1" .equals(GlobalConfig.getChildModePwd(context))) {
                    new SetChildPwdDialog(context, () -> {
                        Toast.makeText(context, "设置成功", Toast.LENGTH_SHORT).show();
                    }).show();
                } else {
                    // Turning the mode off only happens inside ChildInputPwdDialog's callback,
                    // while turning it on in the else branch needs no password.
                    if (GlobalConfig.getIsChildModeOpen(context)) {
                        new ChildInputPwdDialog(context, () -> {
                            // 密码验证通过后关闭青少年模式
                            GlobalConfig.setIsChildModeOpen(context, false);
                            Toast.makeText(context, "青少年模式已关闭", Toast.LENGTH_SHORT).show();
                            dismiss();
                            // NEW_TASK with CLEAR_TASK finishes every activity in the task and
                            // starts MainActivity as its new root, after the mode flag has been
                            // stored.
                            Intent intent = new Intent(context, MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            context.startActivity(intent);
                        }).show();

                    } else {
                        GlobalConfig.setIsChildModeOpen(context, true);
                        Toast.makeText(context, "青少年模式已打开", Toast.LENGTH_SHORT).show();
                        dismiss();
                        Intent intent = new Intent(context, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(intent);
                    }
                }
                break;
            case R.id.quxiao:
                // Cancel only dismisses, which still triggers the delayed alpha restore.
                dismiss();
                break;
            case R.id.child_mode_url:
                // Opens the terms page in WebActivity; this cast also requires the context to be
                // an Activity.
                WebActivity.launch(((Activity) context),"https://wordpress.example/duoduo-ringtone-teen-mode-function-use-terms","青少年模式使用条款");
                break;
        }
    }
}
