/*
 * Error for a failed server response. Its description embeds the HTTP status code and response
 * body, its error text is the given error id, and its cause is the PrimerError passed in.
 */
package app.payment;

public final class ServerError extends SdkError {
    public final io.primer.android.domain.error.models.PrimerError cause;
    public final String message;
    public final String errorText;

    public ServerError(int statusCode, String errorId, String body, io.primer.android.domain.error.models.PrimerError cause) {
        super(null, 0);
        this.cause = cause;
        // For example, status 500 with body "{}" gives "Server error [500] Response: {}", and a
        // null body prints as "null".
        this.message = SdkUtils.toStringBuilder("Server error [").append(statusCode).append("] Response: ").append(body).toString();
        // A null errorId falls back to SdkUtils.randomUuid(), computed once here.
        this.errorText = errorId == null ? SdkUtils.randomUuid() : errorId;
    }

    @Override
    public String getDescription() {
        return this.message;
    }

    @Override
    public String getErrorText() {
        return this.errorText;
    }

    @Override
    public io.primer.android.domain.error.models.PrimerError getErrorCause() {
        return this.cause;
    }
}
