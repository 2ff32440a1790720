/*
 * Declares the call that injects a Setup2FAValidationFragment's dependencies.
 */
package app.setup2fa;

import com.mivetix.wallet.screens.setup2fa.Setup2FAValidationFragment;

public interface Setup2FAValidationInjector {

    void injectSetup2FAValidationFragment(Setup2FAValidationFragment fragment);
}
