/*
 * Turns three kinds of dashboard update into screen actions, with the constructor's mode choosing
 * which: mode 0 ignores the value and asks for biometric login, mode 1 shows the pattern status
 * text, and any other mode hands a selected coin to the view model's send flow. Values are cast
 * without checks, so each instance must observe a stream whose type fits its mode. Unlike the
 * balance details, a null status only shows the preloader and pushes no new state to the fragment.
 */
package app.dashboard;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import preloading.PreloaderAnimator;
import animations.ViewAnimator;
import app.databinding.DashboardFragmentBinding;
import app.dashboard2.SendCoinSelectedSuspendLambda;
import app.support.ExtensionsKt;
import com.mivetix.wallet.data.db.Coin;
import com.mivetix.wallet.screens.main.viewmodels.DashboardViewModel;
import com.xgo.wallet.R;
import coroutines.CoroutineLauncher;
import java.util.Objects;
import kotlin.Triple;

/**
 * Prompts for the login, shows the pattern status text, or handles a selected coin
 */
public final class PatternObserver implements Observer<Object> {
    public final int mode;
    public final DashboardFragment fragment;

    @Override
    public final void onChanged(Object p0) {
        switch (mode) {
            case 0: {
                // The emitted value is not read in this mode; any emission, even null, triggers
                // the prompt.
                fragment.promptBiometricLogin();
                return;
            }
            case 1: {
                // Expected as (enabled text, display name, confirm flag); null means the status is
                // still loading.
                Triple pattern = (Triple) p0;
                // Update the pattern status text
                if (!fragment.getPreferences().isHidden()) {
                    // No data yet: hide the text and show its preloader
                    if (pattern == null) {
                        ((DashboardFragmentBinding) fragment.getBinding()).statusText.clearAnimation();
                        ((DashboardFragmentBinding) fragment.getBinding()).statusText.setVisibility(View.INVISIBLE);
                        PreloaderAnimator.showPreloader(((DashboardFragmentBinding) fragment.getBinding()).statusPreloader, ((DashboardFragmentBinding) fragment.getBinding()).statusPreloader);
                    } else {
                        String enabled = (String) pattern.getFirst(), prettyName = (String) pattern.getSecond();
                        // A null Boolean here is passed on unchanged to setStatusText.
                        Boolean shouldConfirm = (Boolean) pattern.getThird();
                        // Update the pattern text
                        ExtensionsKt.setStatusText(((DashboardFragmentBinding) fragment.getBinding()).statusText, fragment.getResources().getString(R.string.change_pattern, enabled, prettyName), shouldConfirm);
                        // Show the text item
                        PreloaderAnimator.hidePreloader(((DashboardFragmentBinding) fragment.getBinding()).statusPreloader, ((DashboardFragmentBinding) fragment.getBinding()).statusPreloader);
                        // The status is formatted with both strings into change_pattern, and the
                        // confirm flag is passed separately to the status-text helper.
                        ViewAnimator.animate((((DashboardFragmentBinding) fragment.getBinding()).statusText));
                    }
                }
                return;
            }
            default: {
                // Handle the selected coin in the view model scope
                Coin coin = (Coin) p0;
                DashboardViewModel viewModel = fragment.getViewModel();
                // Throws NullPointerException before launching if the fragment has no view model.
                Objects.requireNonNull(viewModel);
                // Runs the send-side coin-selected coroutine in the view model's scope, so it is
                // cancelled when the view model is cleared.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher, 0, new SendCoinSelectedSuspendLambda(viewModel, coin, null), 2);
                return;
            }
        }
    }

    public PatternObserver(DashboardFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
