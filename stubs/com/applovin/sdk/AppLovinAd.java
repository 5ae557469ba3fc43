// Stand-in for AppLovin's AppLovinAd (ad services are not reached from here).
package com.applovin.sdk;

public interface AppLovinAd {
}
