// Stand-in for the payment SDK (io.primer:android, not served): debug options of the checkout settings.
package io.primer.android.data.settings;

public final class PrimerDebugOptions {
    private final boolean is3DSSanityCheckEnabled;

    public PrimerDebugOptions(boolean is3DSSanityCheckEnabled) {
        this.is3DSSanityCheckEnabled = is3DSSanityCheckEnabled;
    }

    public boolean is3DSSanityCheckEnabled() {
        return is3DSSanityCheckEnabled;
    }
}
