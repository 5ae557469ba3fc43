// Stand-in for Ogury Presage's IADHandler (ad services are not reached from here).
package io.presage;

public interface IADHandler {
    void onAdAvailable();

    void onAdNotAvailable();

    void onAdLoaded();

    void onAdDisplayed();

    void onAdClosed();

    void onAdError(int code);
}
