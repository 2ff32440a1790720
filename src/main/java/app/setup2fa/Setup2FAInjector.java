/*
 * Declares the call that injects a Setup2FAFragment's dependencies.
 */
package app.setup2fa;

import com.mivetix.wallet.screens.setup2fa.Setup2FAFragment;

public interface Setup2FAInjector {
    void injectSetup2FAFragment(Setup2FAFragment fragment);
}
