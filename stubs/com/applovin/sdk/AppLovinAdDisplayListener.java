// Stand-in for AppLovin's AppLovinAdDisplayListener (ad services are not reached from here).
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
    void adDisplayed(AppLovinAd ad);

    void adHidden(AppLovinAd ad);
}
