/*
 * Injector cast from HiltProofOfAddressFragment's component and called once on attach.
 */
package app.kyc.hilt;

import com.mivetix.wallet.screens.kyc.docs.ProofOfAddressFragment;

public interface ProofOfAddressFragmentInjector {

    void injectProofOfAddressFragment(ProofOfAddressFragment fragment);
}
