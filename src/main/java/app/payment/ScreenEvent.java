package app.payment;

/** Base of the one-off checkout screen events, reported as checkout errors: an optional payload and the kind of event. */
public abstract class ScreenEvent extends io.primer.android.domain.error.models.PrimerError {
    public final Object payload;
    public final int kind;

    public ScreenEvent(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }
}
