package com.lanbeza.free.vpn.unblock.proxy.hotspot;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanbeza.free.vpn.unblock.proxy.hotspot.config.Config;
import com.lanbeza.free.vpn.unblock.proxy.hotspot.controller.MainController;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * The app as Robolectric starts it from the manifest before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static MainController app() {
        // The manifest names MainController as the Application, so this cast holds.
        return (MainController) RuntimeEnvironment.getApplication();
    }

    protected static void idle() {
        // Runs only the tasks due now. Delayed ones wait for idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Serves the given key=value lines from the remote-config file and fetches them again.
     */
    protected static void serve(String... lines) throws IOException {
        // Each call writes a whole new file, so values from an earlier serve are gone.
        File file = File.createTempFile("served", ".properties");
        file.deleteOnExit();
        Files.write(file.toPath(), Arrays.asList(lines));
        // The stub remote config reads its served values from the file that this property names.
        System.setProperty(FirebaseRemoteConfig.SERVED_FILE_PROPERTY, file.getPath());
        Config.getInstance().fetch();
        // The fetch's completion listener runs on the main looper, so idle lets it finish before
        // the test reads values.
        idle();
    }

    /**
     * Robolectric keeps static fields from one test to the next; the next test's app starts anew.
     */
    @After
    public void forgetApp() throws ReflectiveOperationException {
        // Cleared so that the next test's start fetch runs with no file named and fails.
        System.clearProperty(FirebaseRemoteConfig.SERVED_FILE_PROPERTY);
        // The default bus is static and would otherwise still hold this test's app.
        EventBus.getDefault().unregister(app());
        clear(Config.class);
        clear(FirebaseRemoteConfig.class);
    }

    /**
     * Works only for classes with a static field named instance; getDeclaredField throws
     * otherwise.
     */
    private static void clear(Class<?> singleton) throws ReflectiveOperationException {
        Field instance = singleton.getDeclaredField("instance");
        instance.setAccessible(true);
        // A null target is how reflection sets a static field.
        instance.set(null, null);
    }
}
