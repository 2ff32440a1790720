/*
 * Zero-argument fragment factory whose kind, fixed at construction, picks both the description
 * passed to the base class and the fragment that invoke returns. Kinds 0 to 2 each yield a new
 * PaymentMethodLoadingFragment. Kind 3 yields a GoCardlessViewFragment, and every other value a
 * DummyResultSelectorFragment.
 */
package app.payment;

import java.util.Objects;

public final class FragmentFactory2 extends lq.k_2 implements kotlin.jvm.functions.Function0 {

    @Override
    public final Object invoke() {

        switch (kind) {


            case 0:

                // Each branch first casts an inherited field to the factory type for its kind and
                // requires it non-null. A mismatch fails with ClassCastException, and null fails
                // with NullPointerException.
                Objects.requireNonNull((LoadingFragmentFactory) b);

                return new PaymentMethodLoadingFragment();


            case 1:

                Objects.requireNonNull((LoadingFragmentFactory) b);

                return new PaymentMethodLoadingFragment();


            case 2:

                Objects.requireNonNull((LoadingFragmentFactory) b);

                return new PaymentMethodLoadingFragment();


            case 3:

                Objects.requireNonNull((GoCardlessFragmentFactory) b);

                return new GoCardlessViewFragment();


            default:

                Objects.requireNonNull((DummyResultSelectorFactory) b);

                return new DummyResultSelectorFragment();

        }

    }


    public final int kind;

    /**
     * The class passed up must agree with invoke's switch: kind 3 names GoCardlessFragmentFactory,
     * kind 4 DummyResultSelectorFactory, and other kinds LoadingFragmentFactory. For example, new
     * FragmentFactory2(x, 3) records GoCardlessFragmentFactory and returns a
     * GoCardlessViewFragment.
     */
    public FragmentFactory2(Object receiver, int kind) {
        super(0, receiver,

                kind == 3 ? GoCardlessFragmentFactory.class :

                        kind == 4 ? DummyResultSelectorFactory.class :

                                LoadingFragmentFactory.class,


                "newInstance", kind == 3 ? "newInstance()Lio/primer/android/payment/gocardless/GoCardlessViewFragment;"

                        : kind == 4 ? "newInstance()Lio/primer/android/ui/fragments/dummy/DummyResultSelectorFragment;"

                        : "newInstance()Lio/primer/android/ui/fragments/PaymentMethodLoadingFragment;");

        this.kind = kind;


    }

}
