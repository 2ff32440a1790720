/*
 * Handles a swap tap like the send action, but opens swapping with the whole wallet. When the
 * button is disabled, it picks the snackbar text from the primary button state.
 */
package wallet.ui

import com.mivetix.wallet.ui.BaseChartFragment
import androidx.lifecycle.viewModelScope
import app.databinding.ActionButtonsBinding
import app.support.SnackbarUtils
import com.mivetix.wallet.screens.wallet.WalletButtonsViewModel
import com.xgo.wallet.R
import java.util.Collections
import kotlinx.coroutines.launch

/**
 * Swap button click action
 */
class SwapButtonClickAction(private val fragment: BaseChartFragment, private val binding: ActionButtonsBinding) : () -> Unit {
    override fun invoke() {
        // A missing chart coin drops the tap in both branches.
        val coin = fragment.viewModel.coin ?: return
        val swapButton = binding.swapIcon
        if (swapButton.isEnabled) {
            val viewModel = fragment.walletButtonsViewModel
            viewModel.walletCoin?.let { wallet ->
                viewModel.resourceProvider.trackEvent(
                    "wl_asset_swap_button_interaction",
                    Collections.singletonMap("currency", wallet.coin.id)
                )
                // openSwap receives the wallet itself and runs in the view model's scope with its
                // exceptionHandler.
                viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                    viewModel.openSwap(wallet)
                }
            }
        } else {
            // The cast requires primaryButtonState to hold a ButtonUiState. When noTargets is true
            // the no-targets message is shown, otherwise the general unavailable message.
            val messageResId = if ((fragment.walletButtonsViewModel.primaryButtonState.value as WalletButtonsViewModel.ButtonUiState).noTargets) {
                R.string.no_targets_for_swap
            } else {
                R.string.swap_not_available
            }
            SnackbarUtils.showSnackbar(fragment.requireView(), fragment.getString(messageResId, coin.id), null, 12)
        }
    }
}
