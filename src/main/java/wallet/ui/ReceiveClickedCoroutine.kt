/*
 * Decides where a receive tap on the asset screen leads. The receive button shows progress while
 * the balance repository is asked for a verification dialog. If a dialog comes back, verification
 * opens. Otherwise the receive instructions screen opens when instructions are enabled and a
 * wallet type's name equals the coin id; in any other case the plain receive screen opens.
 */
package wallet.ui

import app.navigation.NavigationAction
import com.mivetix.wallet.data.analytics.model.NavigationSource
import com.mivetix.wallet.data.db.Coin
import com.mivetix.wallet.screens.instruction.InstructionsActionType
import com.mivetix.wallet.screens.instruction.InstructionsWalletType
import com.mivetix.wallet.screens.wallet.WalletButtonsViewModel
import com.mivetix.wallet.screens.wallet.WalletButtonsViewModel.ButtonState

suspend fun WalletButtonsViewModel.onReceiveClicked(coin: Coin) {
    receiveButtonState.value = ButtonState.PROGRESS
    // The check reads walletCoin's crypto flag, not the coin argument. With no walletCoin loaded,
    // dialogType is null and verification is skipped.
    val dialogType = walletCoin?.let { balanceRepository.getReceiveVerificationDialog(it.isCrypto) }
    receiveButtonState.value = ButtonState.ENABLED
    if (dialogType != null) {
        navigationEvents.emit(
            NavigationAction.NavigateDirections(
                WalletPagerToVerificationDirections(
                    dialogType,
                    NavigationSource.ASSET_SCREEN
                )
            )
        )
    } else {
        // Wallet type whose name equals the coin id, if any
        val instructionType = InstructionsWalletType.values()
            .find { it.name == coin.id }
        // Both conditions must hold. For example, a coin id that matches no enum name falls
        // through to the plain receive screen even when the flag is on.
        if (featureFlags.isInstructionsEnabled() && instructionType != null) {
            navigationEvents.emit(
                NavigationAction.NavigateDirections(
                    ActionWalletPagerToInstructionsReceiveFragment(
                        InstructionsActionType.RECEIVE,
                        instructionType,
                        coin
                    )
                )
            )
        } else {
            navigationEvents.emit(
                NavigationAction.NavigateDirections(
                    WalletPagerToReceiveDirections(
                        coin,
                        NavigationSource.ASSET_SCREEN
                    )
                )
            )
        }
    }
}
