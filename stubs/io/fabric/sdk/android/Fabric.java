// Stand-in for Fabric (the crash-reporting SDK is not served by any registry reached here).
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

/**
 * Starts the given kits; here it only logs their names, as no crash service is reached.
 */
public class Fabric {
    private Fabric() {
    }

    public static Fabric with(Context context, Kit... kits) {
        for (Kit kit : kits) {
            Log.i("Fabric", "started " + kit.getIdentifier());
        }
        return new Fabric();
    }
}
