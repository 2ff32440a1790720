// Stand-in for the Phrase strings-over-the-air SDK (com.phrase.android:ota-sdk, not served by the registry).
// A Resources over the same implementation as the base; with no downloaded translations it serves the app's own strings.
package com.phrase.android.sdk;

import android.content.res.Resources;

public class PhraseResources extends Resources {
    private final Resources base;

    // The base's class loader and implementation: the deprecated (assets, metrics, configuration) constructor
    // would take the system class loader for drawable classes, which is not the framework's under a test runner.
    public PhraseResources(Resources base) {
        super(base.getClassLoader());
        setImpl(base.getImpl());
        this.base = base;
    }

    public Resources getBaseResources() {
        return base;
    }
}
