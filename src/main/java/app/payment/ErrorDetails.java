package app.payment;

/** Details of a checkout error: its id, a description and the kind of error. */
public final class ErrorDetails {
    public final String errorId;
    public final String description;
    public final int kind;

    public ErrorDetails(String errorId, String description, int kind) {
        this.errorId = errorId;
        this.description = description;
        this.kind = kind;
    }
}
