package wallet.ui

import com.mivetix.wallet.screens.wallet.WalletButtonsViewModel

/**
 * Step wrapper: updateSwapButtonState
 */
suspend fun WalletButtonsInitSyncCoroutine(model: WalletButtonsViewModel, walletId: String) {
    // Suspends until the view model has updated the swap button state.
    model.updateSwapButtonState(walletId)
}
