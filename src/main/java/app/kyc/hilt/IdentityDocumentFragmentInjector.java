/*
 * Injector obtained from HiltIdentityDocumentFragment's component; it fills an
 * IdentityDocumentFragment at attach.
 */
package app.kyc.hilt;

import com.mivetix.wallet.screens.kyc.docs.IdentityDocumentFragment;

public interface IdentityDocumentFragmentInjector {

    void injectIdentityDocumentFragment(IdentityDocumentFragment fragment);

}
