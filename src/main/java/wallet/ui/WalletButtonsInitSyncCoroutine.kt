package wallet.ui

import com.mivetix.wallet.screens.wallet.WalletButtonsViewModel

/**
 * Step wrapper: updateSwapButtonState
 */
suspend fun WalletButtonsInitSyncCoroutine(model: WalletButtonsViewModel, walletId: String) {
    // Suspends until the companion step has updated the swap button state.
    WalletButtonsViewModel.updateSwapButtonState(model, walletId)
}
