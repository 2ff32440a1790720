package app.payment;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument function reference to the creator's newInstance; calling it checks the receiver is
 * non-null, then returns a new loading fragment.
 */
public final class PaymentMethodLoadingFragmentFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    public PaymentMethodLoadingFragmentFactory(Object obj) {
        super(0, obj, PaymentMethodLoadingFragmentCreator.class, "newInstance", "newInstance()Lio/primer/android/ui/fragments/PaymentMethodLoadingFragment;", 0);
    }

    @Override
    public final Object invoke() {
        Objects.requireNonNull((PaymentMethodLoadingFragmentCreator) this.receiver);
        return new PaymentMethodLoadingFragment();
    }
}
