/*
 * Wraps Firebase Remote Config so that a subclass and a list of modules together supply default
 * values, then activates cached values and starts a new fetch. fetch() hands every module the
 * shared FirebaseRemoteConfig, gathers all defaults into one map, and calls the optional
 * completion callback when the fetch ends.
 */
package oak.abraham.easyconfig;

import android.support.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public abstract class EasyConfig {
    /**
     * Cache expiration in seconds: 3 * 60 * 60 = 10,800.
     */
    private static final long EXPIRATION_THREE_HOURS = 3L * 60L * 60L;

    protected FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

    private Runnable onFetchComplete = null;
    private long expiration = EXPIRATION_THREE_HOURS;
    private List<Module> modules = new LinkedList<>();


    public void setExpiration(long seconds) {
        expiration = seconds;
    }

    public void setOnFetchComplete(Runnable runnable) {
        onFetchComplete = runnable;
    }

    protected Map<String, Object> getDefaults() {
        return new HashMap<>();
    }

    /**
     * Null entries are skipped, and modules must be added before fetch() to receive the config and
     * contribute defaults.
     */
    public void addModules(Module... modules) {
        for (Module module : modules) {
            if (module != null) {
                this.modules.add(module);
            }
        }
    }

    public void fetch() {
        Map<String, Object> defaults = getDefaults();

        for (Module module : modules) {
            module.setRemoteConfig(remoteConfig);
            module.injectDefaults(defaults);
        }

        remoteConfig.setDefaults(defaults);

        //First, use whatever we already have
        remoteConfig.activateFetched();

        //Fire off a new fetch
        remoteConfig.fetch(expiration)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful()) {
                            remoteConfig.activateFetched();
                        }

                        // Runs after both successful and failed fetches.
                        if (onFetchComplete != null) {
                            onFetchComplete.run();
                        }
                    }
                });
    }
}
