package app.lang;

/** Thrown when a chosen layout has no matching holder branch. */
public class MissingCaseError extends IllegalStateException {
    public MissingCaseError() {
        super("No holder for this case");
    }
}
