package app.payments;

import app.payment.BindingHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The step after a payment form's checks (kind 2): with no error the form's payment method is
 * handed to the checkout to pay; an error puts the form back to idle.
 */
public final class PaymentCallback implements Function1<Object, Unit> {
    public final BindingHost host;
    public final int kind;

    public PaymentCallback(BindingHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object error) {
        if (kind != 2) {
            throw new IllegalStateException("Unknown payment callback kind " + kind);
        }
        PaymentFormViewModel form = host.formViewModel();
        if (error == null) {
            host.checkoutViewModel().submit(form.paymentMethod);
        } else {
            form.state.postValue(LoadingState.IDLE);
        }
        return Unit.INSTANCE;
    }
}
