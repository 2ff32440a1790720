/*
 * Decides where a send tap on the asset screen leads. The send button shows progress while the
 * balance repository is asked for a verification dialog. If a dialog comes back, verification
 * opens. Otherwise the send instructions screen opens when instructions are enabled and a wallet
 * type's name equals the coin id; in any other case the plain send screen opens.
 */
package wallet.ui

import app.navigation.NavigationAction
import com.mivetix.wallet.data.analytics.model.NavigationSource
import com.mivetix.wallet.data.db.Coin
import com.mivetix.wallet.screens.instruction.InstructionsActionType
import com.mivetix.wallet.screens.instruction.InstructionsWalletType
import com.mivetix.wallet.screens.wallet.WalletButtonsViewModel
import com.mivetix.wallet.screens.wallet.WalletButtonsViewModel.ButtonState

suspend fun WalletButtonsViewModel.onSendClicked(coin: Coin) {
    sendButtonState.value = ButtonState.PROGRESS
    // Only walletCoin's crypto flag is passed, with null as the second argument. With no
    // walletCoin loaded, dialogType is null.
    val dialogType = walletCoin?.let { balanceRepository.getSendVerificationDialog(it.isCrypto, null) }
    sendButtonState.value = ButtonState.ENABLED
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
        // If either the flag is off or no enum name matches the coin id, the plain send screen is
        // used.
        if (featureFlags.isInstructionsEnabled() && instructionType != null) {
            navigationEvents.emit(
                NavigationAction.NavigateDirections(
                    ActionWalletPagerToInstructionsFragment(
                        InstructionsActionType.SEND,
                        instructionType,
                        coin
                    )
                )
            )
        } else {
            // Unlike receive, the plain send screen gets only the coin id, not the whole coin.
            navigationEvents.emit(
                NavigationAction.NavigateDirections(
                    WalletPagerToSendDirections(
                        coin.id,
                        NavigationSource.ASSET_SCREEN
                    )
                )
            )
        }
    }
}
