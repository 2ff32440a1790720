package payment;

import app.payment.PaymentViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The pay button's coroutine (ActionClickListener, type 18): hands the chosen method to the
 * checkout as an event. kind is the launch's flags as the caller passes them.
 */
public final class PaymentLaunchBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PaymentViewModel viewModel;
    public final PaymentMethod method;
    public final int kind;

    public PaymentLaunchBlock(PaymentViewModel viewModel, PaymentMethod method, Continuation<?> completion, int kind) {
        this.viewModel = viewModel;
        this.method = method;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        viewModel.sendEvent(method);
        return Unit.INSTANCE;
    }
}
