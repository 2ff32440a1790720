// Stand-in for the payment SDK (io.primer:android, not served): the settings a checkout session starts with.
package io.primer.android.data.settings;

public final class PrimerSettings {
    private final PrimerDebugOptions debugOptions;

    public PrimerSettings() {
        this(new PrimerDebugOptions(true));
    }

    public PrimerSettings(PrimerDebugOptions debugOptions) {
        this.debugOptions = debugOptions;
    }

    public PrimerDebugOptions getDebugOptions() {
        return debugOptions;
    }
}
