/*
 * Base for a part of the remote config: EasyConfig.fetch() gives it the shared
 * FirebaseRemoteConfig and has it add its defaults to a common map.
 */
package oak.abraham.easyconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Map;

public abstract class Module {
    private FirebaseRemoteConfig remoteConfig;

    public void setRemoteConfig(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    protected final FirebaseRemoteConfig getRemoteConfig() {
        return remoteConfig;
    }

    public abstract void injectDefaults(Map<String, Object> defaults);
}
