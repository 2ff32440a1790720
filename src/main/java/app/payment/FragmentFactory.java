/*
 * Function0 that creates one of five payment fragments, chosen by an integer code fixed at
 * construction. The constructor passes the superclass the matching factory class, the method name
 * newInstance and its JVM signature, and invoke does the creation. For codes 0 to 4 both pick the
 * same target: 1 dynamic form, 2 loading, 3 card form, 4 Bancontact card, 0 dummy result selector.
 */
package app.payment;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class FragmentFactory extends lq.k_2 implements Function0 {
  public FragmentFactory(Object $receiver, int fragmentType) {
    super(0, $receiver, (fragmentType == 1) ? DynamicFormFactory.class : ((fragmentType == 2) ? PaymentMethodLoadingFactory.class : ((fragmentType == 3) ? CardFormFactory.class : ((fragmentType == 4) ? BancontactCardFactory.class : DummyResultSelectorFactory.class))), "newInstance", (fragmentType == 1) ? "newInstance()Lio/primer/android/ui/fragments/forms/DynamicFormFragment;" : ((fragmentType == 2) ? "newInstance()Lio/primer/android/ui/fragments/PaymentMethodLoadingFragment;" : ((fragmentType == 3) ? "newInstance()Lio/primer/android/ui/fragments/CardFormFragment;" : ((fragmentType == 4) ? "newInstance()Lio/primer/android/ui/fragments/bancontact/BancontactCardFragment;" : "newInstance()Lio/primer/android/ui/fragments/dummy/DummyResultSelectorFragment;"))));
    this.fragmentType = fragmentType;
  }

  @Override
  public final Object invoke() {
    // Each branch casts the inherited field b to the chosen factory type and checks it is
    // non-null, so a mismatched object fails with ClassCastException, then builds a new fragment
    // directly; e.g. code 3 yields a CardFormFragment.
    if (this.fragmentType != 0) {
      if (this.fragmentType != 1) {
        if (this.fragmentType != 2) {
          if (this.fragmentType != 3) {
            Objects.requireNonNull((BancontactCardFactory) this.b);
            return new BancontactCardFragment();
          } else {
            Objects.requireNonNull((CardFormFactory) this.b);
            return new CardFormFragment();
          }
        } else {
          Objects.requireNonNull((PaymentMethodLoadingFactory) this.b);
          return new PaymentMethodLoadingFragment();
        }
      } else {
        Objects.requireNonNull((DynamicFormFactory) this.b);
        return new DynamicFormFragment();
      }
    } else {
      Objects.requireNonNull((DummyResultSelectorFactory) this.b);
      return new DummyResultSelectorFragment();
    }
  }

  public final int fragmentType;
}
