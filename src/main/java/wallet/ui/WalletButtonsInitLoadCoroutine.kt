package wallet.ui

import com.mivetix.wallet.screens.wallet.WalletButtonsViewModel

/**
 * Step wrapper: updateSendButtonState
 */
suspend fun WalletButtonsInitLoadCoroutine(model: WalletButtonsViewModel, walletId: String) {
    // Suspends until the view model has updated the send button state.
    model.updateSendButtonState(walletId)
}
