/*
 * Reacts to LiveData changes in one of three ways, chosen by the kind fixed at construction. Kind
 * 0 turns an auth state into a navigation step, picked from the controller's current destination.
 * Kind 1 copies a string into a shared reference and into a MediatorLiveData. Any other kind
 * closes the PIN setup screen from settings and shows a success snackbar. Receiver and argument
 * are stored as plain objects and cast in onChanged to the types of the chosen branch, so a
 * constructor and a kind that do not match throw ClassCastException on the first value.
 */
package app.callbacks;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.mivetix.wallet.MainActivity;
import com.mivetix.wallet.MainViewModel;
import com.mivetix.wallet.screens.settings.SettingsFragment;
import com.xgo.wallet.R;

import app.auth.AuthService;
import app.databinding.FramePairBinding;
import app.support.SnackbarStyle;
import app.support.SnackbarUtils;

// Observer that navigates or updates state depending on kind.
public final class NavigationObserver implements Observer {
    /**
     * 0 selects auth navigation, 1 selects the string mirror, and every other value, including the
     * 2 set by the settings constructor, selects the PIN setup branch.
     */
    public final int kind;
    /**
     * Holds the NavController for kinds 0 and 2 and the MediatorLiveData for kind 1.
     */
    public final Object argument;
    /**
     * Holds the MainActivity for kind 0, the shared Ref.ObjectRef for kind 1 and the
     * SettingsFragment for kind 2.
     */
    public final Object receiver;

    public NavigationObserver(Object receiver, Object argument, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                {
                    MainActivity mainActivity = (MainActivity) receiver;
                    androidx.navigation.NavController navController = (androidx.navigation.NavController) argument;
                    AuthService.AuthState authState = (AuthService.AuthState) value;
                    // num stays null when there is no current destination, and null matches
                    // neither the start nor the splash id, so it leads to the global dashboard
                    // action.
                    Integer num = null;
                    // Only ACTIVE takes the forward path. Every other state takes the default branch.
                    switch (authState) {
                        case ACTIVE:
                            {
                                androidx.navigation.NavDestination destination = navController.getCurrentDestination();
                                if (destination != null) {
                                    num = destination.getId();
                                }
                                androidx.navigation.ActionOnlyNavDirections directions;
                                // Trace: on splashFragment the target is pinFragment; on
                                // startFragment one of three start actions is picked below; on any
                                // other destination, or none, the target is the global dashboard.
                                if (num == null || num.intValue() != R.id.startFragment) {
                                    directions = num == null || num.intValue() != R.id.splashFragment
                                            ? new androidx.navigation.ActionOnlyNavDirections(R.id.action_global_dashboardFragment)
                                            : new androidx.navigation.ActionOnlyNavDirections(R.id.action_splashFragment_to_pinFragment);
                                } else {
                                    MainViewModel mainViewModel = mainActivity.getMainViewModel();
                                    // The disclaimer needs both the feature flag and a working
                                    // connection. Otherwise a view model that is ready to proceed
                                    // goes to onboarding, and all other cases go to the dashboard.
                                    directions = mainViewModel.getFeatureFlags().isDisclaimerRequired() && mainViewModel.getConnectivityChecker().isOnline()
                                            ? new androidx.navigation.ActionOnlyNavDirections(R.id.action_startFragment_to_disclaimerFragment)
                                            : mainActivity.getMainViewModel().isReadyToProceed() ? new androidx.navigation.ActionOnlyNavDirections(R.id.action_startFragment_to_onboardingFragment)
                                            : new androidx.navigation.ActionOnlyNavDirections(R.id.action_startFragment_to_dashboardFragment);
                                }
                                navController.navigate(directions);
                                break;
                            }
                        default:
                            {
                                androidx.navigation.NavDestination destination = navController.getCurrentDestination();
                                // A state other than ACTIVE while startFragment is shown does
                                // nothing, so repeated emissions do not stack start screens.
                                if (!(destination != null && destination.getId() == R.id.startFragment)) {
                                    androidx.navigation.NavDestination current = navController.getCurrentDestination();
                                    Integer currentId;
                                    if (current != null) {
                                        currentId = current.getId();
                                    } else {
                                        currentId = null;
                                    }
                                    if (currentId == null || currentId.intValue() != R.id.splashFragment) {
                                        if (currentId == null || currentId.intValue() != R.id.pinFragment) {
                                            // Destinations other than splash and pin, and a
                                            // missing destination, reach startFragment by its id
                                            // with the activity's current nav options. That value
                                            // may be null, which gives default options.
                                            navController.navigate(R.id.startFragment, null, mainActivity.getNavGraphOptions().getValue(), null);
                                            break;
                                        }
                                        // From pinFragment and splashFragment, dedicated actions
                                        // with an empty Bundle are used instead of the plain
                                        // destination id.
                                        navController.navigate(R.id.action_pinFragment_to_startFragment, new Bundle(), null, null);
                                        break;
                                    }
                                    navController.navigate(R.id.action_splashFragment_to_startFragment, new Bundle(), null, null);
                                }
                                break;
                            }
                    }
                    return;
                }
            case 1:
                {
                    // The assignment inside the call stores the string in the shared reference
                    // first and passes that same string to setValue, so both hold the latest
                    // value. setValue must run on the main thread.
                    kotlin.jvm.internal.Ref.ObjectRef latest = (kotlin.jvm.internal.Ref.ObjectRef) receiver;
                    ((androidx.lifecycle.MediatorLiveData) argument).setValue(latest.element = (String) value);
                    return;
                }
            default:
                {
                    androidx.navigation.NavController navController = (androidx.navigation.NavController) argument;
                    SettingsFragment settingsFragment = (SettingsFragment) receiver;
                    androidx.navigation.NavDestination destination = navController.getCurrentDestination();
                    // The observed value is ignored. The pop and snackbar run only while
                    // setupPinFragment is on top; any other destination leaves the screen
                    // unchanged.
                    if (destination != null && destination.getId() == R.id.setupPinFragment) {
                        navController.popBackStack();
                        SnackbarUtils.INSTANCE.showSnackbarRes(((FramePairBinding) settingsFragment.getViewBinding()).fragmentFrame, R.string.pin_code_changed, SnackbarStyle.SUCCESS, com.google.android.material.snackbar.Snackbar.LENGTH_SHORT);
                    }
                    return;
                }
        }
    }

    /**
     * Fixes kind to 0, the auth-state branch.
     */
    public NavigationObserver(MainActivity activity, androidx.navigation.NavController navController) {
        // Passes the activity as receiver and the NavController as argument.
        this(activity, navController, 0);
    }

    /**
     * Sets kind 2 directly, so emissions take the default branch of onChanged with the
     * SettingsFragment as receiver.
     */
    public NavigationObserver(androidx.navigation.NavController navController, SettingsFragment settingsFragment) {
        kind = 2;
        argument = navController;
        receiver = settingsFragment;
    }
}
