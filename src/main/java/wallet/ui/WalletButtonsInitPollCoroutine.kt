package wallet.ui

import com.mivetix.wallet.screens.wallet.WalletButtonsViewModel

/**
 * Step wrapper: updatePrimaryButtonState
 */
suspend fun WalletButtonsInitPollCoroutine(model: WalletButtonsViewModel, walletId: String) {
    // Suspends until the view model has updated the primary button state.
    model.updatePrimaryButtonState(walletId)
}
