package com.lanbeza.free.vpn.unblock.proxy.hotspot;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The app's start, with Robolectric as its host: Robolectric creates the Application that the
 * manifest names; this opens the activity that the manifest's MAIN/LAUNCHER filter names, as a
 * launcher does, and runs the main looper past the splash. Not part of the plain test run:
 * README.md gives the command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private static final String TAG = "AppStart";

    @Test
    public void start() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Log.i(TAG, "application started: " + app.getClass().getName());

        // Found as a launcher finds it. A manifest without a MAIN/LAUNCHER activity gives null
        // here, and the next line throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Log.i(TAG, "launcher activity: " + launcher.getName());
        // setup() runs create, start, resume and visible, as a real launch does.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        // A minute is well past the 2000 ms default splash, so its delayed fire has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        Log.i(TAG, "launcher activity finished: " + activity.isFinishing());
    }
}
