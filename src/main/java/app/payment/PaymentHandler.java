package app.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A payment-flow receiver: its callback takes the value a {@link PaymentEvent} carries.
 */
public final class PaymentHandler {
    public final Function1<Object, Unit> callback;

    public PaymentHandler(Function1<Object, Unit> callback) {
        this.callback = callback;
    }
}
