// Stand-in for Facebook Audience Network's Ad (ad services are not reached from here).
package com.facebook.ads;

public interface Ad {
    void destroy();
}
