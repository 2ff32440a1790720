/*
 * Asks navigation to open the wallet filter screen. The emitted event carries the currently
 * selected wallets, or null when none are set.
 */
package app.transactions

import com.mivetix.wallet.screens.transaction.presentation.viewmodel.TransactionsViewModel
import app.navigation.NavigationAction
import app.transaction.di.ToWalletFilterAction

class WalletTypeRequester(private val viewModel: TransactionsViewModel) {
    suspend fun requestWalletType() {
        viewModel.events.emit(NavigationAction.NavigateDirections(ToWalletFilterAction(
            selected = viewModel.walletInput.value?.toTypedArray()
        )))
    }
}
