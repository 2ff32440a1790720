/*
 * Declares the call that injects an Email2FAVerificationFragment's dependencies.
 */
package app.setup2fa;

import com.mivetix.wallet.screens.setup2fa.Email2FAVerificationFragment;

public interface Email2FAVerificationInjector {

    void injectEmail2FAVerificationFragment(Email2FAVerificationFragment fragment);
}
