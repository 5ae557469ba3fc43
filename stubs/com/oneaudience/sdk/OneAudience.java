// Stand-in for the OneAudience SDK (not served by any registry reached here).
package com.oneaudience.sdk;

import android.content.Context;
import android.util.Log;

public class OneAudience {
    private OneAudience() {
    }

    public static void init(Context context, String appKey) {
        Log.i("OneAudience", "init " + appKey);
    }
}
