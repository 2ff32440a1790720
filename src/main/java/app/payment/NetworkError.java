package app.payment;

import io.primer.android.domain.error.models.PrimerError;

public final class NetworkError extends PrimerError {
    // 0: bad connection, 1: server error; the text fields hold different values per kind
    public final int kind;
    public final NetworkError self;
    public final String primaryText;
    public final String secondaryText;
    public final String tertiaryText;

    /**
     * Bad-connection kind. diagnosticsId becomes the diagnostics id, the error id is "bad-network",
     * and the description is the fixed message.
     */
    public NetworkError(String diagnosticsId) {
        super();
        this.kind = 0;
        this.self = this;
        this.primaryText = diagnosticsId;
        this.secondaryText = "bad-network";
        this.tertiaryText = "Failed to perform network request because internet connection is bad.";
    }

    @Override
    public final String getDescription() {
        // Kind 0 reads tertiaryText here while kind 1 reads primaryText. Each getter maps the
        // fields differently per kind.
        switch (this.kind) {
            case 0:
                return this.tertiaryText;
            default:
                return this.primaryText;
        }
    }

    @Override
    public final String getDiagnosticsId() {
        switch (this.kind) {
            case 0:
                return this.primaryText;
            default:
                return this.secondaryText;
        }
    }

    @Override
    public final String getErrorId() {
        switch (this.kind) {
            case 0:
                return this.secondaryText;
            default:
                return this.tertiaryText;
        }
    }

    @Override
    public final PrimerError getError() {
        // Both kinds return this instance.
        switch (this.kind) {
            case 0:
                return this.self;
            default:
                return this.self;
        }
    }

    /**
     * Server-error kind, from a description and a diagnostics id. The error id is "server-error".
     */
    public NetworkError(String description, String diagnosticsId) {
        super();
        this.kind = 1;
        this.self = this;
        this.primaryText = description;
        this.secondaryText = diagnosticsId;
        this.tertiaryText = "server-error";
        // The message is built but not kept
        new StringBuilder("Please contact Primer with diagnostics id ").append(diagnosticsId).append('.');
    }
}
