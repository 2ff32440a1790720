/*
 * Bridges dashboard LiveData updates into the dashboard screen: one observer class serves three
 * streams, and the mode passed to the constructor picks how onChanged reads its value. Mode 0
 * restores the coin list's scroll state, mode 1 shows or hides the balance details, and every
 * other mode launches a coin-selected coroutine on the fragment's view model. The value is cast
 * with no type check, so each instance must be registered on a stream whose value type matches its
 * mode, or onChanged throws ClassCastException.
 */
package app.dashboard;

import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import preloading.PreloaderAnimator;
import animations.ViewAnimator;
import app.databinding.DashboardFragmentBinding;
import app.dashboard2.ReceiveCoinSelectedCoroutine;
import app.model2.CoinSelection;
import app.support.MoneyFormatter;
import com.mivetix.wallet.data.db.Coin;
import com.mivetix.wallet.screens.main.viewmodels.DashboardViewModel;
import com.xgo.wallet.R;
import coroutines.CoroutineLauncher;
import java.math.BigDecimal;
import java.util.Objects;
import kotlin.Triple;

/**
 * Restores the list state, shows the balance details, or handles a selected coin
 */
public final class DashboardStateObserver implements Observer<Object> {
    /**
     * Fixed at construction; 0 and 1 have their own handling and any other number falls to the
     * coin-selection branch.
     */
    public final int mode;
    public final DashboardFragment fragment;

    @Override
    public final void onChanged(Object p0) {
        switch (mode) {
            case 0: {
                // Restore the saved state of the list
                RecyclerView.LayoutManager layoutManager = ((DashboardFragmentBinding) fragment.getBinding())
                        .coinsList.getLayoutManager();
                if (layoutManager != null) {
                    // p0 must be the Parcelable saved from this same layout manager; when the list
                    // has no layout manager yet, the saved state is silently dropped.
                    layoutManager.onRestoreInstanceState((Parcelable) p0);
                }
                return;
            }
            case 1: {
                // Expected as (balance as BigDecimal, display text, coin count as a Number); null
                // means the details are still loading.
                Triple symbol = (Triple) p0;
                // When the preferences say values are hidden, the update is ignored entirely, so
                // the views keep whatever they showed before.
                if (!fragment.getPreferences().isHidden()) {
                    // No details yet: hide them and show the preloaders
                    if (symbol == null) {
                        ((DashboardFragmentBinding) fragment.getBinding()).detailsText.clearAnimation();
                        ((DashboardFragmentBinding) fragment.getBinding()).detailsText.setVisibility(View.INVISIBLE);
                        PreloaderAnimator.showPreloader(((DashboardFragmentBinding) fragment.getBinding()).detailsPreloader, ((DashboardFragmentBinding) fragment.getBinding()).detailsPreloader);
                        ((DashboardFragmentBinding) fragment.getBinding()).detailsIcon.setVisibility(View.INVISIBLE);
                        PreloaderAnimator.showPreloader(((DashboardFragmentBinding) fragment.getBinding()).detailsIconPreloader, ((DashboardFragmentBinding) fragment.getBinding()).detailsIconPreloader);
                        CoinSelection current = new CoinSelection();
                        // Only the loading case pushes a fresh, empty selection into the
                        // fragment's state.
                        fragment.applyStateUpdate(current);
                    } else {
                        // Updates the details icon and text
                        BigDecimal balance = (BigDecimal) symbol.getFirst();
                        String text = (String) symbol.getSecond();
                        // Any Number subtype works, since only its int value is used.
                        int coins = ((Number) symbol.getThird()).intValue();
                        // Change the image based on coin amount
                        ((DashboardFragmentBinding) fragment.getBinding()).detailsIcon.setImageResource(MoneyFormatter.isZero(balance) || coins == 0 ? R.drawable.ic_details_zero : coins == 1 ? R.drawable.ic_details_single : R.drawable.ic_details_multiple);
                        ((DashboardFragmentBinding) fragment.getBinding()).detailsText.setText(text);
                        ((DashboardFragmentBinding) fragment.getBinding()).totalBalance.setText(text);
                        // Show the text item
                        PreloaderAnimator.hidePreloader(((DashboardFragmentBinding) fragment.getBinding()).detailsPreloader, ((DashboardFragmentBinding) fragment.getBinding()).detailsPreloader);
                        ((DashboardFragmentBinding) fragment.getBinding()).detailsIcon.setVisibility(View.VISIBLE);
                        // The icon choice above picks the zero icon if either the balance is zero
                        // or the count is 0, else single for exactly 1 and multiple otherwise; for
                        // example balance 5 with 3 coins gives multiple, while balance 0 with 3
                        // coins gives zero.
                        PreloaderAnimator.hidePreloader(((DashboardFragmentBinding) fragment.getBinding()).detailsIconPreloader, ((DashboardFragmentBinding) fragment.getBinding()).detailsIconPreloader);
                        // The same text goes to both detailsText and totalBalance, but only
                        // detailsText is animated in.
                        ViewAnimator.animate((((DashboardFragmentBinding) fragment.getBinding()).detailsText));
                    }
                }
                return;
            }
            default: {
                // Handle the selected coin in the view model scope
                Coin coin = (Coin) p0;
                DashboardViewModel viewModel = fragment.getViewModel();
                // Throws NullPointerException if the fragment has no view model at this point,
                // before any coroutine is started.
                Objects.requireNonNull(viewModel);
                // The coroutine runs in the view model's scope on its own dispatcher, so it
                // outlives this observer call and is cancelled with the view model.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher, 0, new ReceiveCoinSelectedCoroutine(viewModel, coin, null), 2);
                return;
            }
        }
    }

    public DashboardStateObserver(DashboardFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
