/*
 * Function object that, depending on variant, creates one of four fragments or calls
 * handleActionContinue. The constructor passes the superclass an owner class, method name and
 * signature chosen by the variant. invoke switches on the same stored number: 0 Multibanco
 * conditions, 1 payment method loading, 2 action continue, 3 dummy result selector, 4 iDEAL bank
 * selection.
 */
package app.payment;

import java.util.Objects;

public final class FragmentFactoryFunction extends lq.k_2 implements kotlin.jvm.functions.Function0 {
    public final int variant;

    public FragmentFactoryFunction(Object obj, int i) {
        super(0, obj, i != 1 ? i != 2 ? i != 3 ? i != 4 ? ChartConfig.class : IdealBankSelectionCompanion.class : DummyResultSelectorCompanion.class : ActionHolder.class : PaymentMethodLoadingCompanion.class, i != 2 ? "newInstance" : "handleActionContinue", i != 1 ? i != 2 ? i != 3 ? i != 4 ? "newInstance()Lio/primer/android/ui/fragments/multibanko/MultibancoConditionsFragment;" : "newInstance()Lio/primer/android/ui/fragments/bank/IdealBankSelectionFragment;" : "newInstance()Lio/primer/android/ui/fragments/dummy/DummyResultSelectorFragment;" : "handleActionContinue()Lio/primer/android/payment/SelectedPaymentMethodBehaviour;" : "newInstance()Lio/primer/android/ui/fragments/PaymentMethodLoadingFragment;");
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Each fragment case casts the inherited field to its variant's class and requires
                // it to be non-null. A mismatched or null object therefore throws here, before any
                // fragment is built.
                Objects.requireNonNull((ChartConfig) this.b);
                return new MultibancoConditionsFragment();
            case 1:
                Objects.requireNonNull((PaymentMethodLoadingCompanion) this.b);
                return new PaymentMethodLoadingFragment();
            case 2:
                return ((ActionHolder) this.b).handleActionContinue();
            case 3:
                Objects.requireNonNull((DummyResultSelectorCompanion) this.b);
                return new DummyResultSelectorFragment();
            default:
                Objects.requireNonNull((IdealBankSelectionCompanion) this.b);
                return new IdealBankSelectionFragment();
        }
    }
}
