package oak.abraham.easyconfig_ads.interstitial;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

import oak.abraham.easyconfig_ads.AdSpec;

/**
 * Loads a batch of interstitial ads for a placement, each chosen by its probability,
 * and shows them one after another once fired.
 */

public class AdBomb {
    private static final String TAG = AdBomb.class.getSimpleName();

    private List<AdSpec> adSpecs;
    private String placement;

    private ArrayList<AbstractInterstitialAd> ads = null;
    private AtomicInteger loadedCount = new AtomicInteger(0);

    private boolean fired;
    private Runnable onFire;
    private Runnable onComplete;

    public AdBomb(String placement, @NonNull List<AdSpec> adSpecs) {
        this.placement = placement;
        this.adSpecs = adSpecs;
    }

    public void setOnFire(Runnable onFire) {
        this.onFire = onFire;
    }

    public void setOnComplete(Runnable onComplete) {
        this.onComplete = onComplete;
    }

    /**
     * Start loading the batch of interstitial ads
     */
    public void load(Context context) {
        // Calling load again while ads is non-null does nothing; showNextAd clears ads after the
        // last ad so the bomb can be reloaded.
        if(ads == null) {
            loadedCount.set(0);
            Random rand = new Random(System.currentTimeMillis());
            ads = new ArrayList<>();
            for (AdSpec spec : adSpecs) {
                long probability = spec.getProbability();
                // Each spec is drawn independently: probability 30 is kept when the 0..99 draw is
                // below 30.
                if(rand.nextInt(100) < probability) {
                    AbstractInterstitialAd ad = build(context, spec);
                    Log.d(TAG, placement + "-> will load " + spec.getType().name());
                    // Ads are added after load starts; a load callback that arrives synchronously
                    // would run endOfLoading before the list size is final.
                    ad.load(this);
                    ads.add(ad);
                } else {
                    Log.d(TAG, placement + "-> will NOT load " + spec.getType().name());
                }
            }
            // Reset only on a fresh load, so fire on an earlier round does not carry over.
            fired = false;
        }
    }

    /**
     * Notify that this AdBomb is to be fired, that is, show Ad if one is available or
     * execute the onComplete callback - the idea is to try shoot the best ad and, if none,
     * execute any necessary code afterwards.
     */
    public void fire() {
        // idempotent
        if (!fired) {
            fired = true;
            // if there are no ads
            if( ads == null ) {
                // simply call callback
                if( onComplete != null ) {
                    onComplete.run();
                }
            } else if( loadedCount.get() == ads.size() ) {
                // otherwise, if all ads are loaded, try show one
                showNextAd();
            }
        }
    }


    void endOfLoading() {
        // Failures also count here, so the bomb fires once every ad has either loaded or failed.
        if( loadedCount.incrementAndGet() == ads.size() && fired) {
            showNextAd();
        }
    }

    void showNextAd() {
        boolean noneLeft = true;

        // Ads are shown in list order; failed ones are already COMPLETED and get skipped.
        for( AbstractInterstitialAd ad : ads ) {
            if(! ad.isCompleted()) {
                if (onFire != null) {
                    // call callback if not null
                    onFire.run();
                    // Cleared so onFire runs only for the first ad shown.
                    onFire = null;
                }
                ad.show();
                // still has ads to show
                noneLeft = false;
                break;
            }
        }

        // if there are no more ads to show, call the onCompleted callback.
        // this applies even if this method was called from the event of any ad loading fail.
        if( noneLeft ) {
            // allow garbage collection of all previous ad instances
            ads = null;
            // call callback
            if (onComplete != null) {
                onComplete.run();
            }
        }
    }

    private static AbstractInterstitialAd build(Context context, AdSpec spec) {
        // Returns null for an unknown type; the conditions cover every current enum value.
        return spec.getType() == AdSpec.Type.FACEBOOK ? new FacebookInterstitialAd(context, spec.getAdUnitId()) :
               spec.getType() == AdSpec.Type.APPLOVIN ? new AppLovinInterstitialAd(context) :
               spec.getType() == AdSpec.Type.OGURY ? new OguryInterstitialAd(context) :
                null
        ;
    }

}
