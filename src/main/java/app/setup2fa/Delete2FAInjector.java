/*
 * Declares the call that fills a Delete2FAFragment's injected dependencies.
 */
package app.setup2fa;

import com.mivetix.wallet.screens.setup2fa.Delete2FAFragment;

public interface Delete2FAInjector {

    void injectDelete2FAFragment(Delete2FAFragment fragment);
}
