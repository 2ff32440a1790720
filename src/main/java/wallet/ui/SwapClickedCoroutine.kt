/*
 * Opens the transfer picker for a swap that starts from the given wallet coin. The mode is
 * SWAP_INVERSED only when isSwapInversed() returns true. Unlike buy, this path shows no progress
 * state and passes "0" as the last argument.
 */
package wallet.ui

import app.navigation.NavigationAction
import com.mivetix.wallet.data.analytics.model.NavigationSource
import com.mivetix.wallet.data.db.WalletCoin
import com.mivetix.wallet.screens.swap.currencyPicker.PickerMode
import com.mivetix.wallet.screens.wallet.WalletButtonsViewModel

suspend fun WalletButtonsViewModel.onSwapClicked(coin: WalletCoin) {
    val pickerMode = when (isSwapInversed()) {
        true -> PickerMode.SWAP_INVERSED
        else -> PickerMode.SWAP
    }
    navigationEvents.emit(
        NavigationAction.NavigateDirections(
            ToTransferDirections(
                pickerMode,
                coin.coin.id,
                NavigationSource.ASSET_SCREEN,
                "0"
            )
        )
    )
}
