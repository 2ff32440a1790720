/*
 * Component hook that injects dependencies into an AppPrefSettingsFragment.
 */
package app.settings2;

import com.mivetix.wallet.screens.settings.AppPrefSettingsFragment;

public interface AppPrefSettingsInjector {
    void injectAppPrefSettings(AppPrefSettingsFragment appPrefSettingsFragment);
}
