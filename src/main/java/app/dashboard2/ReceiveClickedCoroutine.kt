/*
 * Handles the Receive quick action after tracking it. It either opens the currency picker for
 * receiving, or takes the coin for the repository's current search query and passes it to
 * receiveCoinSelectedCoroutine. Only loginState.isActive() decides which path runs.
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

suspend fun receiveClickedCoroutine(viewModel: DashboardViewModel) {
        viewModel.trackEvent("wl_quick_actions_panel_interaction", Collections.singletonMap("button", "Receive"))
        // Outside single-wallet mode the picker opens; requestId 0 tells Receive apart from Send's 1.
        if (!viewModel.loginState.isActive()) {
            viewModel.events.emit(
                NavigationAction.Navigate(
                    R.id.currencyPickerFragment,
                    CurrencyPickerArgs(
                        target = CurrencyPickerTarget.RECEIVE,
                        requestId = 0,
                        title = viewModel.resources.getString(R.string.receive)
                    ).toBundle()
                )
            )
        } else {
            // A null query, or a coin the repository cannot fetch, ends the call without
            // navigating, though the analytics event has already been recorded.
            val search = viewModel.coinsRepository.observeSearchQuery().value ?: return
            val coin = viewModel.coinsRepository.fetchCoin(search) ?: return
            // launch returns at once, so this function finishes before any navigation is emitted,
            // and exceptions go to the view model's exceptionHandler rather than to the caller.
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                receiveCoinSelectedCoroutine(viewModel, coin)
            }
        }
    }
