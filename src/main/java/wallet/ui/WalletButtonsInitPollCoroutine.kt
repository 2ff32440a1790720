package wallet.ui

import com.mivetix.wallet.screens.wallet.WalletButtonsViewModel

/**
 * Step wrapper: updatePrimaryButtonState
 */
suspend fun WalletButtonsInitPollCoroutine(model: WalletButtonsViewModel, walletId: String) {
    // Suspends until the companion step has updated the primary button state.
    WalletButtonsViewModel.updatePrimaryButtonState(model, walletId)
}
