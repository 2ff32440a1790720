/*
 * Injection hook: an implementation supplies a Settings2FAFragment's dependencies through
 * injectSettings.
 */
package app.setup2fa;

import com.mivetix.wallet.screens.setup2fa.Settings2FAFragment;

public interface Settings2FAInjector {
    void injectSettings(Settings2FAFragment fragment);
}
