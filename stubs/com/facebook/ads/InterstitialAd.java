// Stand-in for Facebook Audience Network's InterstitialAd (ad services are not reached from here):
// it answers on the main looper as the SDK does, with an ad that is displayed and then closed.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (placementId == null || placementId.isEmpty()) {
            handler.post(() -> listener.onError(this, new AdError("no placement id")));
        } else {
            handler.post(() -> listener.onAdLoaded(this));
        }
    }

    public void show() {
        Log.i("FacebookAds", "interstitial " + placementId + " shown and closed");
        // Dismissed at once here; Facebook's stays shown until closed.
        handler.post(() -> {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        });
    }

    @Override
    public void destroy() {
        // Nothing is held here.
    }
}
