package app.payment;

/** Base of the checkout screen states, reported as checkout errors: an optional payload and the kind of state. */
public abstract class ScreenState extends io.primer.android.domain.error.models.PrimerError {
    public final Object payload;
    public final int kind;

    public ScreenState(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }
}
