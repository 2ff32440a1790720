package wallet.ui

import com.mivetix.wallet.screens.wallet.WalletButtonsViewModel

/**
 * Step wrapper: updateReceiveButtonState
 */
suspend fun WalletButtonsInitRefreshCoroutine(model: WalletButtonsViewModel, walletId: String) {
    // Suspends until the view model has updated the receive button state.
    model.updateReceiveButtonState(walletId)
}
