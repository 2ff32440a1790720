package app.payment;

import io.primer.android.domain.error.models.PrimerError;

/** An error of the Klarna payment method, as the checkout reports it. */
public abstract class KlarnaError extends PrimerError {
    public KlarnaError(String errorId, String description) {
        super(errorId, description);
    }
}
