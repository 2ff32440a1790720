/*
 * Declares the call that injects a Setup2FACodeFragment's dependencies.
 */
package app.setup2fa;

import com.mivetix.wallet.screens.setup2fa.Setup2FACodeFragment;

public interface Setup2FACodeInjector {

    void injectSetup2FACodeFragment(Setup2FACodeFragment fragment);
}
