/*
 * Wraps a Facebook SDK interstitial for the ad unit id given to the constructor. One listener maps
 * the SDK's load, error and dismiss events onto loaded, failed and dismissed.
 */
package oak.abraham.easyconfig_ads.interstitial;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FacebookInterstitialAd extends AbstractInterstitialAd {

    private Context context;
    private InterstitialAd ad;

    public FacebookInterstitialAd( Context context, String adUnitId ) {
        super(adUnitId);
        this.context = context;
        initAd();
    }

    private void initAd() {
        ad = new InterstitialAd( context, adUnitId );
        ad.setAdListener( new InterstitialAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) {}

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Here ad is the callback's Ad parameter, which hides the field of the same name;
                // it is destroyed before the state moves on.
                ad.destroy();
                dismissed();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                ad.destroy();
                failed();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Only this event moves the ad from LOADING to LOADED; display, click and
                // impression events change nothing.
                loaded();
            }

            @Override
            public void onAdClicked(Ad ad) {}

            @Override
            public void onLoggingImpression(Ad ad) {}
        } );
    }

    @Override
    protected void _load() {
        ad.loadAd();
        // will call onAdLoaded() or onError() afterwards
    }

    @Override
    protected void _show() {
        ad.show();
    }
}
