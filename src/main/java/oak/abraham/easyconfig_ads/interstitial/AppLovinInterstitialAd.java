/*
 * Wraps an AppLovin interstitial. Construction gets the SDK and an ad dialog, _load asks the SDK's
 * ad service for the next interstitial, and _show renders the received ad in that dialog. SDK
 * callbacks are mapped onto loaded, failed and dismissed.
 */
package oak.abraham.easyconfig_ads.interstitial;

import android.content.Context;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAd extends AbstractInterstitialAd {
    private Context context;
    private AppLovinInterstitialAdDialog adDialog;
    private AppLovinAd ad;
    private AppLovinSdk sdk;

    public AppLovinInterstitialAd( Context context ) {
        // No ad unit id is passed; loading asks only for the interstitial size.
        super( null );
        this.context = context;
        initAd();
    }

    private void initAd() {
        // The SDK instance is taken with the application context, while the dialog uses the given
        // context.
        sdk = AppLovinSdk.getInstance( context.getApplicationContext() );
        adDialog = com.applovin.adview.AppLovinInterstitialAd.create( sdk, context );

        adDialog.setAdDisplayListener( new AppLovinAdDisplayListener() {

            @Override
            public void adDisplayed(AppLovinAd ad) {}

            @Override
            public void adHidden(AppLovinAd ad) {
                // Hiding the dialog ends the ad and lets the AdBomb move on to the next one.
                dismissed();
            }
        } );

    }

    @Override
    protected void _load() {
        sdk.getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {

            @Override
            public void adReceived(AppLovinAd appLovinAd) {
                ad = appLovinAd;
                loaded();
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                failed();
            }
        });
    }

    @Override
    protected void _show() {
        if( ad != null ) {
            adDialog.showAndRender( ad );
        }
    }
}
