// Stand-in for AppLovin's AppLovinInterstitialAd (ad services are not reached from here): its dialog
// answers on the main looper with the ad displayed and then hidden.
package com.applovin.adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAd {
    private AppLovinInterstitialAd() {
    }

    public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context) {
        return new AppLovinInterstitialAdDialog() {
            private AppLovinAdDisplayListener listener;

            @Override
            public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
                this.listener = listener;
            }

            @Override
            public void showAndRender(final AppLovinAd ad) {
                Log.i("AppLovin", "interstitial shown and hidden");
                // Displayed and hidden at once here; AppLovin keeps the ad shown until it is
                // closed.
                new Handler(Looper.getMainLooper()).post(() -> {
                    listener.adDisplayed(ad);
                    listener.adHidden(ad);
                });
            }
        };
    }
}
