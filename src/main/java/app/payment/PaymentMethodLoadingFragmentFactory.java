package app.payment;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

/**
 * Bound reference to PaymentMethodLoadingFragmentCreator.newInstance; each invoke returns a new
 * PaymentMethodLoadingFragment.
 */
public final class PaymentMethodLoadingFragmentFactory extends lq.k_2 implements Function0 {
    public PaymentMethodLoadingFragmentFactory(Object obj) {
        super(0, obj, PaymentMethodLoadingFragmentCreator.class, "newInstance", "newInstance()Lio/primer/android/ui/fragments/PaymentMethodLoadingFragment;");
    }

    @Override
    public final Object invoke() {
        Objects.requireNonNull((PaymentMethodLoadingFragmentCreator) this.b);
        return new PaymentMethodLoadingFragment();
    }
}
