/*
 * Reacts to two dashboard streams, chosen by the constructor's mode: mode 0 applies a chart
 * configuration to the coin list, and any other mode opens the 2FA setup confirmation dialog.
 */
package app.dashboard;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.model2.ChartViewConfig;
import com.xgo.wallet.R;
import navigation.NavHelper;

/**
 * Applies a new chart configuration to the list, or opens the 2FA setup confirmation
 */
public final class Setup2faObserver implements Observer<Object> {
    public final int mode;
    public final DashboardFragment fragment;

    @Override
    public final void onChanged(Object s) {
        switch (mode) {
            case 0: {
                ChartViewConfig config = (ChartViewConfig) s;
                fragment.getListAdapter().getItemsState().setChartConfig(config);
                // The layout mode comes from the config's key, and both changes are made before
                // the single list refresh.
                fragment.getListAdapter().setLayoutMode(config.getKey());
                fragment.notifyListUpdate();
                return;
            }
            default: {
                // The emitted value is ignored here; each emission navigates again with an empty
                // argument bundle.
                NavHelper.findNavController(fragment)
                        .navigate(R.id.action_dashboardFragment_to_setup2FAConfirmationDialog, new Bundle(), null, null);
                return;
            }
        }
    }

    public Setup2faObserver(DashboardFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
