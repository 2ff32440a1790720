/*
 * Injection hook for SecuritySettingsFragment, invoked by BaseSecuritySettingsFragment on first
 * attach.
 */
package app.settings2;

import com.mivetix.wallet.screens.settings.SecuritySettingsFragment;

public interface SecuritySettingsInjector {
    void injectSecuritySettings(SecuritySettingsFragment securitySettingsFragment);
}
