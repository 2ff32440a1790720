/*
 * Failure callback for one checkout request. It first emits StateChangedEvent on the view model's
 * events, then reports the throwable to errors with 9. A PaymentCancelledException is not reported
 * at all. Any other CancellationException is reported as a PaymentCancellation carrying the
 * request id instead of the raw exception.
 */
package app.payment;

import java.util.concurrent.CancellationException;

public final class ErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final CheckoutViewModel viewModel;
    public final CheckoutRequest request;

    public ErrorHandler(CheckoutViewModel viewModel, CheckoutRequest request) {
        super(1);
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable exc = (Throwable) obj;
        this.viewModel.events.tryEmit(StateChangedEvent.INSTANCE);
        // This check comes before the CancellationException check, so it decides the outcome for
        // any throwable that matches both types.
        if (!(exc instanceof PaymentCancelledException)) {
            if (exc instanceof CancellationException) {
                this.viewModel.errors.report(new PaymentCancellation(this.request.id), 9);
            } else {
                this.viewModel.errors.report(exc, 9);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
