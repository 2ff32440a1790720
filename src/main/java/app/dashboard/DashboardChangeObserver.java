package app.dashboard;

import androidx.lifecycle.Observer;

/**
 * Updates the list settings and refreshes the list, or prompts for the login
 */
public final class DashboardChangeObserver implements Observer<Object> {
    public final int mode;
    public final DashboardFragment fragment;

    @Override
    public final void onChanged(Object p0) {
        switch (mode) {
            case 0: {
                // Mode 0 expects an Integer. Every other mode ignores the value and prompts the
                // login.
                Integer textLength = (Integer) p0;
                // Update the list after changes
                fragment.getListAdapter().getItemsState().setTextLength(textLength);
                fragment.notifyListUpdate();
                return;
            }
            default: {
                fragment.promptBiometricLogin();
                return;
            }
        }
    }

    public DashboardChangeObserver(DashboardFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
