// Stand-in for Facebook Audience Network's banner AdView (ad services are not reached from here):
// a plain view that loads nothing.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * Loads nothing, unlike Facebook's.
     */
    public void loadAd() {
    }
}
