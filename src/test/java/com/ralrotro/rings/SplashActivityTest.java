/*
 * Runs SplashActivity under Robolectric through the first-launch consent dialog and the timed
 * hand-off to MainActivity. The isFirstJoin flag in SharedPref decides the path: unset shows the
 * privacy dialog, set skips it, and agreeing is what sets it. Timing is checked by idling the main
 * looper to just before a deadline and then just after it, reading the next started intent each
 * time. The interaction ad switch, and a shadowed ad init that never completes, change which
 * deadline and extras apply.
 */
package com.ralrotro.rings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.ralrotro.rings.activity.SplashActivity;
import com.zenvivel.toutiaolibrary.TTManagerHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private ActivityController<SplashActivity> launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup();
    }

    /**
     * The root view of the latest dialog, used to read and tap its labels.
     */
    private View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * Defaults to false, so a launch that never agreed reads false.
     */
    private boolean firstJoin() {
        return SharedPref.getInstance(app).getBoolean("isFirstJoin", false);
    }

    /**
     * Takes the next started intent off the queue; null when nothing started.
     */
    private Intent jumped(Activity splash) {
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void agreeingRunsTheSplashIntoMain() {
        Activity splash = launch().get();
        assertTrue(Screens.texts(dialog()).contains(app.getString(R.string.privacy_text)));
        // Tapping 同意 must store the flag and leave the ad SDK holder reporting a successful init.
        Screens.tap(dialog(), "同意");
        assertTrue(firstJoin());
        assertTrue(TTManagerHolder.getInitSuccess());
        // Nothing may start by 2500 ms, and MainActivity must start by 2700 ms.
        Screens.idle(2500);
        assertNull(jumped(splash));
        Screens.idle(200);
        Intent main = jumped(splash);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("isSplash", false));
        // The default true makes this a real check that the extra was put as false.
        assertFalse(main.getBooleanExtra("isShowHalfSplash", true));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void decliningStaysAndAsksAgainNextLaunch() {
        Activity splash = launch().get();
        Dialog first = ShadowDialog.getLatestDialog();
        // After 不同意 and 5 s of idling, no flag is stored and no jump happens.
        Screens.tap(dialog(), "不同意");
        Screens.idle(5000);
        assertFalse(firstJoin());
        assertNull(jumped(splash));
        launch();
        // A new launch must build a new consent dialog, not reuse the first.
        assertNotSame(first, ShadowDialog.getLatestDialog());
    }

    @Test
    public void laterLaunchSkipsTheDialogIgnoresBackAndWaitsForResume() {
        SharedPref.getInstance(app).putBoolean("isFirstJoin", true);
        ActivityController<SplashActivity> controller = launch();
        assertNull(ShadowDialog.getLatestDialog());
        // onKeyDown must return false for the back key.
        assertFalse(controller.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // While paused for 5 s the splash must not jump; resume alone must start MainActivity,
        // with no idling.
        controller.pause();
        Screens.idle(5000);
        assertNull(jumped(controller.get()));
        controller.resume();
        assertEquals(MainActivity.class.getName(), jumped(controller.get()).getComponent().getClassName());
    }

    @Test
    public void interactionSwitchCountsDownInstead() {
        SharedPref.getInstance(app).putBoolean("isFirstJoin", true);
        // The interaction switch is on with no order stored; by 1000 ms the jump must carry
        // isShowHalfSplash true, which the false default makes a real check.
        Screens.adSwitch("interaction", true, null);
        Activity splash = launch().get();
        Screens.idle(1000);
        assertTrue(jumped(splash).getBooleanExtra("isShowHalfSplash", false));
    }

    @Test
    @Config(shadows = SplashActivityTest.FailingAdInit.class, instrumentedPackages = "com.zenvivel.toutiaolibrary")
    public void givesUpAfterTheRetriesWhenAdInitFails() {
        SharedPref.getInstance(app).putBoolean("isFirstJoin", true);
        Activity splash = launch().get();
        Screens.idle(2000);
        assertNull(jumped(splash));
        Screens.idle(200);
        assertEquals(MainActivity.class.getName(), jumped(splash).getComponent().getClassName());
    }

    /**
     * An empty init that replaces the real one, only in tests that list this shadow.
     */
    @Implements(TTManagerHolder.class)
    public static class FailingAdInit {
        @Implementation
        protected static void init(Context context, String appId) {
        }
    }
}
