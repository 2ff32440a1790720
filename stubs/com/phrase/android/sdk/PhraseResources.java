// Stand-in for the Phrase strings-over-the-air SDK (com.phrase.android:ota-sdk, not served by the registry).
// A Resources over the same assets as the base; with no downloaded translations it serves the app's own strings.
package com.phrase.android.sdk;

import android.content.res.Resources;

public class PhraseResources extends Resources {
    private final Resources base;

    @SuppressWarnings("deprecation")
    public PhraseResources(Resources base) {
        super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
        this.base = base;
    }

    public Resources getBaseResources() {
        return base;
    }
}
