/*
 * Maps ad placements onto remote config keys. Defaults registered in code are written into the
 * defaults map under generated keys, and getAdBomb and getBannerView later read the same keys back
 * to build AdSpec objects. Banners use the keys banner_<placement>_type, _unit_id and
 * _probability. Interstitials store a comma-separated list of spec names under
 * interstitial_<placement>, and each name leads to its own type, unit id and probability keys.
 * Register defaults before injectDefaults runs, since it only copies what the two maps hold at
 * that moment.
 */
package oak.abraham.easyconfig_ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import oak.abraham.easyconfig.Module;
import oak.abraham.easyconfig_ads.banner.BannerFactory;
import oak.abraham.easyconfig_ads.interstitial.AdBomb;

public class AdsModule extends Module {
    private static final String SEPARATOR   = ",";

    private static final String PREFIX_INTERSTITIAL     = "interstitial_";
    private static final String SUFFIX_UNIT_ID          = "_unit_id";
    private static final String SUFFIX_TYPE             = "_type";
    private static final String SUFFIX_PROBABILITY      = "_probability";

    private static final String PREFIX_BANNER     = "banner_";

    /**
     * Default interstitial specs per placement; a second call for the same placement replaces the
     * earlier array.
     */
    private HashMap<String,AdSpec[]> defaultBombs = new HashMap<>();
    private HashMap<String,AdSpec> defaultBanners = new HashMap<>();


    @Override
    public void injectDefaults(Map<String, Object> defaultsMap) {
        // inject default banners
        for( Map.Entry<String,AdSpec> entry : defaultBanners.entrySet() ) {
            String placement = entry.getKey();
            AdSpec spec = entry.getValue();
            // Each default banner must have its type set, since the type's name is written here;
            // the unit id is written even when it is null.
            defaultsMap.put( PREFIX_BANNER + placement + SUFFIX_TYPE , spec.getType().name() );
            defaultsMap.put( PREFIX_BANNER + placement + SUFFIX_UNIT_ID, spec.getAdUnitId() );
            defaultsMap.put( PREFIX_BANNER + placement + SUFFIX_PROBABILITY, spec.getProbability() );
        }

        // inject default bombs
        for( Map.Entry<String,AdSpec[]> entry : defaultBombs.entrySet() ) {
            String placement = entry.getKey();
            AdSpec[] specs = entry.getValue();
            // compute hash from placement
            String hash = simpleHash(placement).toLowerCase().replaceAll("-","");
            // generate adspec name list and associate to the interstitial key
            // the adspec name list contains the names of specs that derive from the same hash
            // that is, the name of a spec can be later derived from the name of the corresponding placement
            String adSpecList = String.format("%s_%02d", hash, 0);
            for(int i=1; i<specs.length; i++) {
                adSpecList += String.format("%s%s_%02d", SEPARATOR, hash, i);
            }
            defaultsMap.put( PREFIX_INTERSTITIAL + placement, adSpecList );
            // add specs
            for(int i=0; i<specs.length; i++) {
                // In the same example this gives keys such as interstitial_a_13a_00_type, which
                // getAdBomb rebuilds by joining interstitial_a, an underscore and a list entry.
                String adSpecName = String.format("%s%s_%s_%02d", PREFIX_INTERSTITIAL, placement, hash, i);
                defaultsMap.put( adSpecName + SUFFIX_TYPE , specs[i].getType().name() );
                if( specs[i].getAdUnitId() != null ) {
                    defaultsMap.put(adSpecName + SUFFIX_UNIT_ID, specs[i].getAdUnitId());
                }
                defaultsMap.put( adSpecName + SUFFIX_PROBABILITY, specs[i].getProbability() );
            }
        }
    }

    public void addDefaultBomb( String placement, AdSpec... adSpecs ) {
        // An empty spec array is ignored, so no list key is generated for that placement.
        if( adSpecs.length > 0 ) {
            defaultBombs.put(placement, adSpecs);
        }
    }

    public void addDefaultBanner( String placement, AdSpec spec ) {
        defaultBanners.put( placement, spec );
    }


    public AdBomb getAdBomb( String placement ) {
        List<AdSpec> adSpecs = new LinkedList<>();

        // fetch remote config instance
        FirebaseRemoteConfig rc = getRemoteConfig();
        // fetch list of adspec names for this placement
        String keyname = PREFIX_INTERSTITIAL + placement;
        String valueString = rc.getString(keyname);
        // A missing or empty list yields an AdBomb with no specs.
        if( valueString != null && !valueString.isEmpty() ) {
            // get info of adspec indicated by each name listed
            StringTokenizer st = new StringTokenizer(valueString, SEPARATOR);
            while (st.hasMoreTokens()) {
                // Tokens are trimmed, so "13a_00, 13a_01" reads the same keys as the list without
                // spaces.
                String adSpecKeyname = String.format("%s_%s", keyname, st.nextToken().trim());
                String typeString = rc.getString(adSpecKeyname + SUFFIX_TYPE);
                String adUnitId = rc.getString(adSpecKeyname + SUFFIX_UNIT_ID);
                long probability = rc.getLong(adSpecKeyname + SUFFIX_PROBABILITY);

                // build spec if info is complete
                try {
                    AdSpec spec = new AdSpec()
                            .setType(typeString)
                            .setAdUnitId(adUnitId)
                            .setProbability(probability);
                    adSpecs.add(spec);
                } catch (IllegalArgumentException e) {
                    Log.d(this.getClass().getSimpleName(),
                            "cannot create adspec for placement " + placement, e);
                }
            }
        }

        return new AdBomb(placement, adSpecs);
    }

    /**
     * Folds the characters as h = 31 * h + c, starting from 7, with int overflow wrapping; for "a"
     * this is 7 * 31 + 97 = 314, printed as hex "13a". Negative results print as eight hex digits.
     */
    private static String simpleHash(String s) {
        int seed1 = 7;
        int seed2 = 31;
        int h = seed1;
        for(int i=0; i<s.length(); i++) {
            h = seed2*h + s.charAt(i);
        }
        return Integer.toHexString(h);
    }

    public View getBannerView(Context context, String placement) {
        FirebaseRemoteConfig rc = getRemoteConfig();

        // get banner specs
        String typeString = rc.getString(PREFIX_BANNER + placement + SUFFIX_TYPE);
        String adUnitId = rc.getString(PREFIX_BANNER + placement + SUFFIX_UNIT_ID);
        long probability = rc.getLong(PREFIX_BANNER + placement + SUFFIX_PROBABILITY);

        // view factory
        // get spec and load ad
        View bannerView;
        // Returns null when the type is empty or unrecognized, and also when BannerFactory decides
        // not to build an ad.
        try {
            AdSpec spec = new AdSpec()
                    .setType(typeString)
                    .setAdUnitId(adUnitId)
                    .setProbability(probability);
            bannerView = BannerFactory.getBanner(context, spec);
        } catch (IllegalArgumentException e) {
            bannerView = null;
        }

        return bannerView;
    }
}
