/*
 * Maps known exceptions to PrimerError values by checking types in order. NetworkException,
 * TransactionException and UnsupportedPaymentMethodException each become their own error carrying
 * that exception's fields. Every other throwable falls through to ApiHelper's mapping.
 */
package app.payment;

import app.core.ApiHelper;
import io.primer.android.domain.error.models.PrimerError;

public final class ErrorMapper extends ApiHelper {
    @Override
    public final PrimerError mapError(Throwable throwable) {
        if (throwable instanceof NetworkException) {
            return new NetworkError(
                    ((NetworkException) throwable).code);
        }
        if (throwable instanceof TransactionException) {
            TransactionException p = (TransactionException) throwable;
            return new HeadlessRequest(p.token, p.config);
        }
        if (throwable instanceof UnsupportedPaymentMethodException) {
            return new FailureResult(((UnsupportedPaymentMethodException) throwable).methodName);
        }
        return super.mapError(throwable);
    }
}
