/*
 * Component contract that PinFragmentBase casts to when injecting a PinFragment.
 */
package app.pin.injection;

import com.mivetix.wallet.screens.pin.PinFragment;

public interface PinFragmentComponent {
  void injectPinFragment(PinFragment pinFragment);
}
