package wallet.ui

import app.navigation.NavigationAction
import com.mivetix.wallet.data.analytics.model.NavigationSource
import com.mivetix.wallet.data.db.Coin
import com.mivetix.wallet.screens.swap.currencyPicker.PickerMode
import com.mivetix.wallet.screens.wallet.WalletButtonsViewModel
import com.mivetix.wallet.screens.wallet.WalletButtonsViewModel.ButtonState

/**
 * The buy job of [BuyButtonClickAction] for a caller that holds the coin: a pending verification
 * step wins, else the picker opens in buy mode with the coin preselected.
 */
suspend fun WalletButtonsViewModel.onBuyClicked(coin: Coin) {
    buyButtonState.value = ButtonState.PROGRESS
    val dialogType = balanceRepository.getBuyVerificationDialog()
    buyButtonState.value = ButtonState.ENABLED
    if (dialogType != null) {
        navigationEvents.emit(
            NavigationAction.NavigateDirections(
                WalletPagerToVerificationDirections(dialogType, NavigationSource.ASSET_SCREEN)
            )
        )
    } else {
        navigationEvents.emit(
            NavigationAction.NavigateDirections(
                ToTransferDirections(PickerMode.BUY, coin.id, NavigationSource.ASSET_SCREEN, null)
            )
        )
    }
}
