package wallet.ui

import com.mivetix.wallet.screens.wallet.WalletButtonsViewModel

/**
 * Step wrapper: updateSendButtonState
 */
suspend fun WalletButtonsInitLoadCoroutine(model: WalletButtonsViewModel, walletId: String) {
    // Suspends until the companion step has updated the send button state.
    WalletButtonsViewModel.updateSendButtonState(model, walletId)
}
