// Stand-in for Crashlytics, the crash-reporting service (not served by any registry reached here).
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    @Override
    protected String getIdentifier() {
        return "com.crashlytics.android";
    }
}
