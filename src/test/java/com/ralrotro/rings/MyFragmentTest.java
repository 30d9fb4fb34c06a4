/*
 * Exercises the third pager page of MainActivity: the labels it shows, the storage-permission gate
 * before the ring library, the entries that open other screens or a mail draft, and the child-mode
 * popup with its password dialog. myPage launches a fresh MainActivity, stores it in main and
 * returns the page's root view. opened and the permission calls read main, so they must come after
 * myPage. Results are read from Robolectric shadows: the next started intent, the latest dialog,
 * popup and toast, and the child-mode flag read back from GlobalConfig.
 */
package com.ralrotro.rings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;

import com.ralrotro.rings.activity.LikeActivity;
import com.ralrotro.rings.activity.RingLibsActivity;
import com.ralrotro.rings.activity.WebActivity;
import com.ralrotro.rings.utils.GlobalConfig;
import com.zenvivel.dtcommon.privacy.AgreementActivity;
import com.zenvivel.dtcommon.privacy.ICPActivity;
import com.zenvivel.dtcommon.privacy.PrivacyPolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Null until myPage runs; replaced on every call, so it always refers to the latest launch.
     */
    private MainActivity main;

    /**
     * The tab tap shows page 2. Screens.texts skips views that are not shown, so reading labels
     * needs this tap first.
     */
    private View myPage() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tap(main.findViewById(R.id.main_my_layout));
        ViewPager pager = main.findViewById(R.id.main_viewpager);
        return ((XFragmentAdapter) pager.getAdapter()).getItem(2).getView();
    }

    /**
     * Takes the next started intent off main's queue, so each call uses up one start and expects
     * one to be there.
     */
    private String opened() {
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsTheVersionAndTheChildEntryOnlyOnOppo() throws Exception {
        List<String> texts = Screens.texts(myPage());
        // The default build must show version 1.1.1, the child-mode entry and the ICP label.
        assertTrue(texts.containsAll(List.of("1.1.1", "青少年模式", "京ICP备18003326号-18A")));
        // Changes the UMENG_CHANNEL manifest metadata to vivo; a freshly launched page must then
        // leave out the child-mode entry.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("UMENG_CHANNEL", "vivo");
        assertFalse(Screens.texts(myPage()).contains("青少年模式"));
    }

    @Test
    public void ringLibraryNeedsStoragePermission() {
        View my = myPage();
        Screens.tap(my, "铃声库");
        // The first tap must request WRITE then READ storage with code 0.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(0, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                request.requestedPermissions);
        // The only intent started is the permission request itself, which carries no component, so
        // no screen was opened.
        assertNull(shadowOf(main).getNextStartedActivity().getComponent());
        int denied = PackageManager.PERMISSION_DENIED;
        // With both permissions denied, nothing may start.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{denied, denied});
        assertNull(shadowOf(main).getNextStartedActivity());
        // The permissions are granted in the shadow application as well, so a later check by the
        // app agrees with the granted result that follows.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        int granted = PackageManager.PERMISSION_GRANTED;
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{granted, granted});
        assertEquals(RingLibsActivity.class.getName(), opened());
        // Now that the permissions are held, a second tap must open the library directly.
        Screens.tap(my, "铃声库");
        assertEquals(RingLibsActivity.class.getName(), opened());
        // Registers MediaRows under the media authority, so the library's query gets a single
        // Morning/Band row. After 100 ms the screen must show exactly the title, the artist and
        // 喜欢.
        Screens.mediaStore();
        View library = Robolectric.buildActivity(RingLibsActivity.class).setup().get().getWindow().getDecorView();
        Screens.idle(100);
        assertEquals(List.of("Morning", "Band", "喜欢"), Screens.texts(library));
    }

    @Test
    public void entriesOpenLikesFeedbackMailAndPolicyScreens() {
        View my = myPage();
        Screens.tap(my, "我的喜欢");
        assertEquals(LikeActivity.class.getName(), opened());
        // Both labels must build the same SENDTO mail draft to the feedback address with subject
        // 意见反馈.
        for (String feedback : new String[]{"意见反馈", "联系我们"}) {
            Screens.tap(my, feedback);
            Intent mail = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_SENDTO, mail.getAction());
            assertEquals("mailto:feedback@mail.example", mail.getDataString());
            assertEquals("意见反馈", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        }
        // Each of the three policy labels must open its own activity.
        Screens.tap(my, "隐私政策");
        assertEquals(PrivacyPolicyActivity.class.getName(), opened());
        Screens.tap(my, "用户协议");
        assertEquals(AgreementActivity.class.getName(), opened());
        Screens.tap(my, "京ICP备18003326号-18A");
        assertEquals(ICPActivity.class.getName(), opened());
    }

    /**
     * Tapping the child-mode entry shows a PopupWindow; the shadow application returns the most
     * recent one.
     */
    private PopupWindow childPopup(View my) {
        Screens.tap(my, "青少年模式");
        return shadowOf(app).getLatestPopupWindow();
    }

    /**
     * Fills the password field of the most recent dialog and taps its confirm button, so call it
     * only after the tap that opened that dialog.
     */
    private void enter(String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.pwdEdit)).setText(password);
        Screens.tap(dialog.findViewById(R.id.txt_sure));
    }

    @Test
    public void childModeSetsAPasswordTurnsOnAndOffWithIt() {
        View my = myPage();
        PopupWindow popup = childPopup(my);
        Screens.tap(popup.getContentView(), "打开青少年模式");
        // With no password stored yet, a five-character entry is rejected with a toast and the
        // dialog stays open.
        enter("12345");
        assertEquals("密码不可小于6位", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Six characters are accepted and close the dialog, but setting a password alone must
        // leave child mode off.
        enter("123456");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(GlobalConfig.getIsChildModeOpen(app));

        // With a password stored, tapping open again turns the mode on at once, closes the popup
        // and restarts MainActivity.
        Screens.tap(popup.getContentView(), "打开青少年模式");
        assertTrue(GlobalConfig.getIsChildModeOpen(app));
        assertFalse(popup.isShowing());
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // Masking with both flags checks that each is set, whatever other flags the intent also
        // carries.
        int newTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(newTask, restart.getFlags() & newTask);

        popup = childPopup(my);
        Screens.tap(popup.getContentView(), "关闭青少年模式");
        // Closing asks for the password: a wrong one toasts and keeps the mode on, and 123456
        // turns it off and restarts again.
        enter("654321");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(GlobalConfig.getIsChildModeOpen(app));
        enter("123456");
        assertFalse(GlobalConfig.getIsChildModeOpen(app));
        restart = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(newTask, restart.getFlags() & newTask);
    }

    @Test
    public void childModePopupCancelsAndOpensItsTerms() {
        View my = myPage();
        PopupWindow popup = childPopup(my);
        Screens.tap(popup.getContentView(), "取消");
        assertFalse(popup.isShowing());
        // A new popup is needed because 取消 dismissed the first one.
        Screens.tap(childPopup(my).getContentView(), "青少年模式使用条款");
        Intent terms = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), terms.getComponent().getClassName());
        // Launches WebActivity with the captured intent, so it receives whatever title and address
        // MyFragment put in it.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, terms).setup().get();
        assertTrue(Screens.texts(web.getWindow().getDecorView()).contains("青少年模式使用条款"));
        // Child 1 of the title's parent is expected to be the WebView; its shadow reports the last
        // address loaded.
        ViewGroup page = (ViewGroup) Screens.withText(web.getWindow().getDecorView(), "青少年模式使用条款").getParent();
        assertEquals("https://wordpress.example/duoduo-ringtone-teen-mode-function-use-terms",
                shadowOf((WebView) page.getChildAt(1)).getLastLoadedUrl());
    }
}
