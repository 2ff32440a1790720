/*
 * Handles a tap on the asset screen's buy button. If the button is enabled and a wallet coin is
 * loaded, it logs an analytics event. It then asks the balance repository, in the view model's
 * coroutine scope, whether a verification dialog must come first. The button shows progress while
 * that check runs, and the tap then leads either to verification or to the buy picker for the
 * coin.
 */
package wallet.ui

import com.mivetix.wallet.ui.BaseChartFragment
import app.databinding.ActionButtonsBinding
import com.mivetix.wallet.screens.swap.currencyPicker.PickerMode
import com.mivetix.wallet.screens.wallet.WalletButtonsViewModel.ButtonState
import com.mivetix.wallet.utils.views.ProgressButton
import com.mivetix.wallet.data.analytics.model.NavigationSource
import app.navigation.NavigationAction
import java.util.Collections
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class BuyButtonClickAction (
    private val binding: ActionButtonsBinding, private val fragment: BaseChartFragment
): () -> Unit {

    override fun invoke() {
        // The cast requires buyIcon to be a ProgressButton. Taps on a disabled button are ignored.
        if ((binding.buyIcon as ProgressButton).isEnabled) {
            with(fragment.walletButtonsViewModel) {
                // With no wallet coin loaded the tap does nothing, and no analytics event is
                // logged.
                val coin = walletCoin?.coin
                if (coin != null) {
                    analytics.logEvent(
                        "wl_asset_buy_button_interaction",
                        Collections.singletonMap("currency", coin.id)
                    )
                    // The work runs in the view model's scope rather than the fragment's, and any
                    // failure goes to exceptionHandler.
                    viewModelScope.launch(exceptionHandler) {
                        buyButtonState.value = ButtonState.PROGRESS
                        val dialogType = balanceRepository.getBuyVerificationDialog()
                        // ENABLED is restored only after the suspend check returns.
                        buyButtonState.value = ButtonState.ENABLED
                        // A pending verification step takes precedence over the buy picker
                        if (dialogType != null) {
                            navigationEvents.emit(
                                NavigationAction.NavigateDirections(
                                    WalletPagerToVerificationDirections(
                                        dialogType,
                                        NavigationSource.ASSET_SCREEN
                                    )
                                )
                            )
                        } else {
                            // The last argument is null here, while the swap path passes "0".
                            navigationEvents.emit(
                                NavigationAction.NavigateDirections(
                                    ToTransferDirections(
                                        PickerMode.BUY,
                                        coin.id,
                                        NavigationSource.ASSET_SCREEN,
                                        null
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }
    }

}
