/*
 * Builds a centered Facebook banner view for an AdSpec after a random percentage roll, and starts
 * loading it before returning.
 */
package oak.abraham.easyconfig_ads.banner;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.Random;

import oak.abraham.easyconfig_ads.AdSpec;

public class BannerFactory {
    public static View getBanner(Context context, AdSpec spec) {
        AdView adView = null;

        long r = new Random(System.currentTimeMillis()).nextInt(100);
        // r runs from 0 to 99, so probability 30 passes for 30 of the 100 values, 0 never passes
        // and 100 always passes; other types or a failed roll return null.
        if( r < spec.getProbability() && spec.getType() == AdSpec.Type.FACEBOOK) {
            adView = new AdView(context, spec.getAdUnitId(), AdSize.BANNER_HEIGHT_50);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            params.gravity = Gravity.CENTER;
            adView.setLayoutParams(params);
            adView.loadAd();
        }

        return adView;
    }
}
