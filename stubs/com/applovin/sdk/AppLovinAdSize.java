// Stand-in for AppLovin's AppLovinAdSize (ad services are not reached from here).
package com.applovin.sdk;

public enum AppLovinAdSize {
    INTERSTITIAL
}
