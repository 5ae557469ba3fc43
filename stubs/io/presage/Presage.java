// Stand-in for Ogury's Presage SDK (ad services are not reached from here): it answers on the main
// looper as the SDK does, a load with an available and loaded ad, a show with the ad displayed and
// then closed.
package io.presage;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class Presage {
    private static Presage instance;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized Presage getInstance() {
        if (instance == null) {
            instance = new Presage();
        }
        return instance;
    }

    public void setContext(Context context) {
    }

    public void start() {
    }

    /**
     * Always reports an ad here; the SDK itself can report none or an error.
     */
    public void load(final IADHandler adHandler) {
        handler.post(() -> {
            adHandler.onAdAvailable();
            adHandler.onAdLoaded();
        });
    }

    public void show(final IADHandler adHandler) {
        Log.i("Presage", "interstitial shown and closed");
        handler.post(() -> {
            adHandler.onAdDisplayed();
            adHandler.onAdClosed();
        });
    }
}
