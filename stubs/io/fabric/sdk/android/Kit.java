// Stand-in for Fabric's Kit (the crash-reporting SDK is not served by any registry reached here).
package io.fabric.sdk.android;

/**
 * A part of the SDK that Fabric.with starts.
 */
public abstract class Kit {
    protected abstract String getIdentifier();
}
