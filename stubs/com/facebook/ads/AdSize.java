// Stand-in for Facebook Audience Network's AdSize (ad services are not reached from here).
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
