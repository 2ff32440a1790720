/*
 * Starts a payment-method request as a suspend call. It picks a path from the configuration,
 * dispatches an action through ActionDispatcher, and either resumes at once or returns the
 * suspended marker to its caller.
 */
package app.payment;

import app.config.ApiClient;
import app.request.PaymentMethodRequest;
import app.result.ResultWrapper;
import app.settings.ConfigSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class PaymentRequester {
    public final ApiClient config;
    public final ActionDispatcher sender;

    public PaymentRequester(ApiClient config, ActionDispatcher sender) {
        this.config = config;
        this.sender = sender;
    }

    public final Object submitRequest(String paymentMethodType, Continuation continuation) {
        // Resume mode 1 makes the continuation cancellable. initCancellability must run before
        // getResult so that cancellation of the caller's job reaches it.
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        dispatch:
        {
            // A set flag or mode 2 takes the direct path and resumes immediately. For example,
            // with the flag unset and mode 2, both inner branches are skipped and the code reaches
            // DirectPaymentAction.
            if (!this.config.state.flags.isSet()) {
                ConfigSource configSource = this.config.source;
                int i = configSource.mode;
                if (i != 2) {
                    // mode 1 resumes through the callback; other modes leave the request pending
                    if (i == 1) {
                        ResultWrapper resultDispatcher = new ResultWrapper(cancellable, this, 4);
                        // useAlternateAction only chooses the action class; both actions carry the
                        // same request and ResultWrapper.
                        if (configSource.useAlternateAction) {
                            this.sender.dispatch(new AlternatePaymentAction(new PaymentMethodRequest(paymentMethodType), resultDispatcher));
                        } else {
                            this.sender.dispatch(new StandardPaymentAction(new PaymentMethodRequest(paymentMethodType), resultDispatcher));
                        }
                    }
                    break dispatch;
                }
            }
            this.sender.dispatch(new DirectPaymentAction(paymentMethodType));
            cancellable.resumeWith(Unit.INSTANCE);
        }
        // getResult returns COROUTINE_SUSPENDED until a resume happens, and the caller must
        // propagate that. After the direct path it already holds Unit, which is returned without
        // suspending.
        Object result = cancellable.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
