/*
 * Checks that the Application Robolectric builds from the manifest is the MainController singleton
 * and that the launch intent names StartActivity. It also checks that the splash finishes only
 * once its first-splash delay has passed on the main looper.
 */
package com.lanbeza.free.vpn.unblock.proxy.hotspot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanbeza.free.vpn.unblock.proxy.hotspot.activities.StartActivity;
import com.lanbeza.free.vpn.unblock.proxy.hotspot.controller.MainController;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class AppStartTest extends AppTest {

    @Test
    public void appStartsFromTheManifestAndTheSplashFinishesOnceItsBombCompletes() {
        assertSame(app(), MainController.getInstance());
        // The defaults must already hold an interstitial_splash value before any fetch has been
        // served.
        assertFalse(FirebaseRemoteConfig.getInstance().getString("interstitial_splash").isEmpty());

        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        // The first splash lasts 2000 ms by default.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(splash.isFinishing());

        // Together the two idles reach exactly 2000 ms, when the posted fire runs; the test
        // expects the bomb's completion to finish the activity within this same step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());
    }
}
