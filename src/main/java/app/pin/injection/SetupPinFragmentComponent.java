/*
 * Component contract that SetupPinFragmentBase casts to when injecting a SetupPinFragment.
 */
package app.pin.injection;

import com.mivetix.wallet.screens.pin.SetupPinFragment;

public interface SetupPinFragmentComponent {
  void injectSetupPinFragment(SetupPinFragment setupPinFragment);
}
