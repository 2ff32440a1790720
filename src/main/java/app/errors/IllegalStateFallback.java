package app.errors;

/** Thrown when a value matches none of the cases a dispatcher knows. */
public class IllegalStateFallback extends IllegalStateException {
    public IllegalStateFallback() {
        super("No case matched");
    }
}
