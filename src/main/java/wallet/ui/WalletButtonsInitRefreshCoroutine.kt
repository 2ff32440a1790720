package wallet.ui

import com.mivetix.wallet.screens.wallet.WalletButtonsViewModel

/**
 * Step wrapper: updateReceiveButtonState
 */
suspend fun WalletButtonsInitRefreshCoroutine(model: WalletButtonsViewModel, walletId: String) {
    // Suspends until the companion step has updated the receive button state.
    WalletButtonsViewModel.updateReceiveButtonState(model, walletId)
}
