/*
 * Injector cast from HiltSelfieFragment's component; it receives the fragment being attached.
 */
package app.kyc.hilt;

import com.mivetix.wallet.screens.kyc.docs.SelfieFragment;

public interface SelfieFragmentInjector {

    void injectSelfieFragment(SelfieFragment fragment);
}
