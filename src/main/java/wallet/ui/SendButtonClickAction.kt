/*
 * Handles a send tap. An enabled button logs an analytics event and opens sending for the wallet's
 * coin. A disabled button explains the reason in a snackbar.
 */
package wallet.ui

import com.mivetix.wallet.ui.BaseChartFragment
import androidx.lifecycle.viewModelScope
import app.databinding.ActionButtonsBinding
import app.support.SnackbarUtils
import com.xgo.wallet.R
import java.util.Collections
import kotlinx.coroutines.launch

/**
 * Send button click action
 */
class SendButtonClickAction(private val fragment: BaseChartFragment, private val binding: ActionButtonsBinding) : () -> Unit {
    override fun invoke() {
        // Without a coin on the chart view model the tap is dropped, even when the button is
        // enabled.
        val coin = fragment.viewModel.coin ?: return
        val sendButton = binding.sendIcon
        if (sendButton.isEnabled) {
            val viewModel = fragment.walletButtonsViewModel
            // Nothing happens if the wallet or its coin is missing.
            viewModel.walletCoin?.let { wallet ->
                wallet.coin?.let { currency ->
                    viewModel.resourceProvider.trackEvent(
                        "wl_asset_send_button_interaction",
                        Collections.singletonMap("currency", currency.id)
                    )
                    viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                        viewModel.openSend(currency)
                    }
                }
            }
        } else {
            // The message is chosen by hasWalletVolume() and is formatted with the chart coin's
            // id.
            val messageResId = if (fragment.walletButtonsViewModel.hasWalletVolume()) {
                R.string.wallet_is_empty
            } else {
                R.string.send_not_available
            }
            SnackbarUtils.showSnackbar(fragment.requireView(), fragment.getString(messageResId, coin.id), null, 12)
        }
    }
}
