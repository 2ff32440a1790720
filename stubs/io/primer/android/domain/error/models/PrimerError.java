// Stand-in for the payment SDK (io.primer:android, not served): an error the checkout reports to its listener.
// The checkout's own errors extend it and override the getters.
package io.primer.android.domain.error.models;

public class PrimerError {
    private final String errorId;
    private final String description;

    public PrimerError(String errorId, String description) {
        this.errorId = errorId;
        this.description = description;
    }

    /** For subclasses that give their values through the getters. */
    protected PrimerError() {
        this(null, null);
    }

    public String getErrorId() {
        return errorId;
    }

    public String getDescription() {
        return description;
    }

    /** The id that support uses to find the failed request; null when there is none. */
    public String getDiagnosticsId() {
        return null;
    }

    /** The error itself; wrappers return the error they carry. */
    public PrimerError getError() {
        return this;
    }

    @Override
    public String toString() {
        return "PrimerError(errorId=" + getErrorId() + ", description=" + getDescription() + ")";
    }
}
