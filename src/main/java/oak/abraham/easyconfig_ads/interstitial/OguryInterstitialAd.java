/*
 * Wraps the Presage singleton used for Ogury interstitials. Each construction sets the context and
 * starts Presage, _load asks Presage to load an ad, and _show asks it to show one. Both calls pass
 * handlers that map Presage events onto loaded, failed and dismissed.
 */
package oak.abraham.easyconfig_ads.interstitial;

import android.content.Context;
import android.util.Log;

import io.presage.IADHandler;
import io.presage.Presage;

public class OguryInterstitialAd extends AbstractInterstitialAd {
    private Context context;

    public OguryInterstitialAd(Context context) {
        super(null);
        this.context = context;
        initAd();
    }

    private void initAd() {
        // only supports the default ad unit for now.
        final Presage presage = Presage.getInstance();
        presage.setContext(context);
        presage.start();
    }

    @Override
    protected void _load() {
        // Presage is reached through getInstance here, not through a stored reference.
        Presage.getInstance().load(new IADHandler() {
            @Override
            public void onAdAvailable() {
                // Availability is only logged; the state moves only on onAdLoaded,
                // onAdNotAvailable or onAdError.
                Log.i("OGURY", "ad available.");
            }

            @Override
            public void onAdNotAvailable() {
                failed();
            }

            @Override
            public void onAdLoaded() {
                loaded();
            }

            @Override
            public void onAdDisplayed() {
            }

            @Override
            public void onAdClosed() {
                dismissed();
            }

            @Override
            public void onAdError(int errorCode) {
                failed();
            }
        });
    }

    @Override
    protected void _show() {
        // The ad is SHOWING when this runs, so the base class ignores loaded and failed calls from
        // this handler; only onAdClosed moves it on, through dismissed.
        Presage.getInstance().show(new IADHandler() {
            @Override
            public void onAdAvailable() {
            }

            @Override
            public void onAdNotAvailable() {
                failed();
            }

            @Override
            public void onAdLoaded() {
                loaded();
            }

            @Override
            public void onAdDisplayed() {
            }

            @Override
            public void onAdClosed() {
                dismissed();
            }

            @Override
            public void onAdError(int errorCode) {
                failed();
            }
        });
    }
}
