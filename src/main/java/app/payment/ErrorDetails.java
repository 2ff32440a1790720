package app.payment;

/**
 * Details of a checkout error: its id, a description and the kind of error. Also the base of the
 * handlers a payment result is handed to (ResultChannel).
 */
public class ErrorDetails extends io.primer.android.domain.error.models.PrimerError {
    public final String errorId;
    public final String description;
    public final int kind;

    public ErrorDetails(String errorId, String description, int kind) {
        super(errorId, description);
        this.errorId = errorId;
        this.description = description;
        this.kind = kind;
    }
}
