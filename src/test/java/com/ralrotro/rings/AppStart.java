/*
 * Robolectric walk-through of a first launch that prints rather than asserts. It accepts the
 * privacy dialog on the splash screen, follows the splash to the main activity, and taps each
 * bottom tab, printing the visible texts of every screen along the way.
 */
package com.ralrotro.rings;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;

import com.ralrotro.rings.activity.SplashActivity;
import com.ralrotro.rings.present.PBasePager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: launches the app as a new user would and prints what the main screen and each tab
 * show. The ring server is the one at -Drings.server (default http://127.0.0.1:8080).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        // A -Drings.server system property overrides the server; otherwise the current value is
        // kept.
        PBasePager.serverUrl = System.getProperty("rings.server", PBasePager.serverUrl);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("privacy dialog: " + Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        // Taps "同意" in the latest dialog so the splash can go on.
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        System.out.println("splash: " + Screens.texts(splash.getWindow().getDecorView()));
        // Advances by 3000 ms through Screens.idle before checking which activity the splash
        // started.
        Screens.idle(3000);
        // The main activity is built from the intent the splash started, so any extras carry over.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The real sleep gives the home page load on its background thread time to finish before
        // the looper is idled.
        Thread.sleep(500);
        Screens.idle(0);
        System.out.println("main screen: " + Screens.texts(main.findViewById(R.id.bottom_tab_layout)));
        ViewPager pager = main.findViewById(R.id.main_viewpager);
        int[] tabs = {R.id.main_homepage_fra_layout, R.id.main_jianji_layout, R.id.main_my_layout};
        for (int tab : tabs) {
            Screens.tap(main.findViewById(tab));
            // Reads the fragment for the current page back from the adapter and prints the texts
            // of its view.
            View page = ((XFragmentAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
            System.out.println("tab " + pager.getCurrentItem() + ": " + Screens.texts(page));
        }
    }
}
