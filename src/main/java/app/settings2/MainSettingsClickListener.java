/*
 * Click handler that navigates from the main settings fragment: index 0 opens security settings,
 * and any other index opens app preferences.
 */
package app.settings2;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.mivetix.wallet.screens.settings.MainSettingsFragment;
import com.xgo.wallet.R;

public final class MainSettingsClickListener implements View.OnClickListener {
    /**
     * Only 0 is special-cased; 1, -1 or 5 all take the default branch.
     */
    public final int index;
    public final MainSettingsFragment fragment;

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                // Each navigation passes an empty Bundle and null navigation options and extras.
                NavHostFragment.findNavController(fragment).navigate(R.id.action_mainSettingsFragment_to_securitySettingsFragment, new Bundle(), null, null);
                break;
            default:
                NavHostFragment.findNavController(fragment).navigate(R.id.action_mainSettingsFragment_to_appPrefSettingsFragment, new Bundle(), null, null);
                break;
        }
    }

    public MainSettingsClickListener(MainSettingsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
