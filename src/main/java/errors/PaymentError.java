package errors;

import io.primer.android.domain.error.models.PrimerError;

/** A checkout error that names its code and the client token it concerns. */
public abstract class PaymentError extends PrimerError {
    public abstract String getToken();

    public abstract String getCode();

    public abstract PaymentError getSelf();
}
