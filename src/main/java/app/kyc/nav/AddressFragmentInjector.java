/*
 * Declares the one method through which an AddressFragment receives its injected dependencies.
 */
package app.kyc.nav;

import com.mivetix.wallet.screens.kyc.address.AddressFragment;

public interface AddressFragmentInjector {
    void injectFragment(AddressFragment addressFragment);
}
