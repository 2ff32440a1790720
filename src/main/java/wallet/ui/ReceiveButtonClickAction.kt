/*
 * Handles a receive tap. When the button is enabled and a wallet coin is known, it logs an
 * analytics event keyed by the currency id and opens the receive flow.
 */
package wallet.ui

import com.mivetix.wallet.ui.BaseChartFragment
import androidx.lifecycle.viewModelScope
import app.databinding.ActionButtonsBinding
import java.util.Collections
import kotlinx.coroutines.launch

/**
 * Receive button click action
 */
class ReceiveButtonClickAction(private val binding: ActionButtonsBinding, private val fragment: BaseChartFragment) : () -> Unit {
    override fun invoke() {
        val receiveButton = binding.receiveIcon
        // A disabled button ignores the tap silently and shows no message.
        if (!receiveButton.isEnabled) {
            return
        }

        val viewModel = fragment.walletButtonsViewModel
        viewModel.walletCoin?.let { wallet ->
            wallet.coin?.let { currency ->
                viewModel.resourceProvider.trackEvent(
                    "wl_asset_receive_button_interaction",
                    Collections.singletonMap("currency", currency.id)
                )
                // openReceive runs in the view model's scope, so it outlives this click handler,
                // and any failure goes to exceptionHandler.
                viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                    viewModel.openReceive(currency)
                }
            }
        }
    }
}
