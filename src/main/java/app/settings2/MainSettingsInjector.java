/*
 * Component hook that injects a MainSettingsFragment, called once from BaseMainSettingsFragment.
 */
package app.settings2;

import com.mivetix.wallet.screens.settings.MainSettingsFragment;

public interface MainSettingsInjector {
    void injectMainSettings(MainSettingsFragment mainSettingsFragment);
}
