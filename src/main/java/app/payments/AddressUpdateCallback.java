package app.payments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Called when a billing address update ends; hands its result (null: no error) on to next. */
public final class AddressUpdateCallback implements Function1<Object, Unit> {
    public final Function1<Object, Unit> next;
    /** The checkout whose billing address was updated. */
    public final CheckoutViewModel checkout;
    public final int kind;

    public AddressUpdateCallback(Function1<Object, Unit> next, CheckoutViewModel checkout, int kind) {
        this.next = next;
        this.checkout = checkout;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object error) {
        next.invoke(error);
        return Unit.INSTANCE;
    }
}
