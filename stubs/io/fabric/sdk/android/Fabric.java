// Stand-in for Fabric (io.fabric.sdk.android:fabric): not served from Maven Central. Plain: only
// the member the app calls; it starts nothing.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private static final Fabric INSTANCE = new Fabric();

    private Fabric() {
    }

    /**
     * Both arguments are ignored here, unlike Fabric, which keeps and starts the given kits.
     */
    public static Fabric with(Context context, Kit... kits) {
        return INSTANCE;
    }
}
