/*
 * Declares the single call that injects a Create2FAFragment's dependencies.
 */
package app.setup2fa;

import com.mivetix.wallet.screens.setup2fa.Create2FAFragment;

public interface Create2FAInjector {

    void injectCreate2FAFragment(Create2FAFragment fragment);
}
