// Stand-in for the payment SDK (io.primer:android, not served): an error the checkout reports to its listener.
package io.primer.android.domain.error.models;

public class PrimerError {
    private final String errorId;
    private final String description;

    public PrimerError(String errorId, String description) {
        this.errorId = errorId;
        this.description = description;
    }

    public String getErrorId() {
        return errorId;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "PrimerError(errorId=" + errorId + ", description=" + description + ")";
    }
}
