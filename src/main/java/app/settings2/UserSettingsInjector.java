/*
 * Injection entry point for UserSettingsFragment, used by BaseUserSettingsFragment's onAttach.
 */
package app.settings2;

import com.mivetix.wallet.screens.settings.UserSettingsFragment;

public interface UserSettingsInjector {
    void injectUserSettings(UserSettingsFragment userSettingsFragment);
}
