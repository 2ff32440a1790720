/*
 * Handles the Send quick action after tracking it, in the same way as Receive. It either opens the
 * currency picker for sending, or takes the coin for the current search query and launches the
 * view model's sendCoinSelected with it. Unlike Receive, the step for the selected coin lives on
 * the view model rather than in a function here.
 */
package app.dashboard2

import app.navigation.NavigationAction
import com.mivetix.wallet.screens.main.picker.CurrencyPickerTarget
import com.mivetix.wallet.screens.main.viewmodels.DashboardViewModel
import currencypicker.CurrencyPickerArgs
import com.xgo.wallet.R
import java.util.Collections
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

suspend fun sendClickedCoroutine(viewModel: DashboardViewModel) {
        viewModel.trackEvent("wl_quick_actions_panel_interaction", Collections.singletonMap("button", "Send"))
        // Outside single-wallet mode the picker opens with requestId 1, distinct from Receive's 0.
        if (!viewModel.loginState.isActive()) {
            viewModel.events.emit(
                NavigationAction.Navigate(
                    R.id.currencyPickerFragment,
                    CurrencyPickerArgs(
                        target = CurrencyPickerTarget.SEND,
                        requestId = 1,
                        title = viewModel.resources.getString(R.string.send)
                    ).toBundle()
                )
            )
        } else {
            // With no query or no fetched coin, the call ends without navigating, after the event
            // has already been tracked.
            val search = viewModel.coinsRepository.observeSearchQuery().value ?: return
            val coin = viewModel.coinsRepository.fetchCoin(search) ?: return
            // This function returns before sendCoinSelected runs, and any failure goes to
            // exceptionHandler, not to the caller.
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                viewModel.sendCoinSelected(coin)
            }
        }
    }
