/*
 * Turns a coin chosen for sending into one navigation event on the view model's event stream. The
 * send check runs first. A non-null dialog type from verifySend routes to the verification screen.
 * Null lets the send go ahead, either to the instructions screen or to the send graph hosted in
 * the popup wrapper. SendCoinSelectedSuspendLambda wraps the call so it can be started as a
 * coroutine block.
 */
package app.dashboard2

import android.os.Bundle
import com.mivetix.wallet.data.analytics.model.NavigationSource
import com.mivetix.wallet.data.db.Coin
import com.mivetix.wallet.screens.instruction.InstructionsActionType
import com.mivetix.wallet.screens.instruction.InstructionsWalletType
import com.mivetix.wallet.screens.main.viewmodels.DashboardViewModel
import app.send.ui.SendFragmentArgs
import app.injection.PopupWrapperFragmentArgs
import app.kyc.ui.VerificationFragmentArgs
import app.navigation.NavigationAction
import app.extensions.isEnabledFlag
import com.xgo.wallet.R

/**
 * The suppression covers the capitalized local that holds the send arguments; from its declaration
 * on, the name SendFragmentArgs in that branch refers to the value, not the class.
 */
@Suppress("KotlinLocalVariableNaming")
internal suspend fun DashboardViewModel.sendCoinSelected(coin: Coin) {
    val action = when (val dialogType = verificationUseCase.verifySend(coin.isEnabledFlag(), null)) {
        null -> {
            // Matching is on the exact enum constant name, so a coin whose id equals no constant
            // name gets null and takes the plain send flow even when instructions are enabled.
            val selectedWallet = InstructionsWalletType.values().firstOrNull { it.name == coin.id }
            if (featureFlags.isInstructionsEnabled() && selectedWallet != null) {
                NavigationAction.Navigate(
                    R.id.instructionsFragment,
                    Bundle().apply {
                        putSerializable(
                            "actionType",
                            InstructionsActionType.SEND
                        )
                        putSerializable(
                            "walletType",
                            selectedWallet
                        )
                        putParcelable("walletItem", coin)
                    }
                )
            } else {
                val SendFragmentArgs = SendFragmentArgs(
                    coinId = coin.id,
                    analyticsAttributes = NavigationSource.WALLET_SCREEN
                )
                NavigationAction.Navigate(
                    R.id.dialogWrapperFragment,
                    PopupWrapperFragmentArgs(
                        graphId = R.navigation.send_nav_graph,
                        startDestinationId = R.id.sendFragment,
                        startDestinationArgs = SendFragmentArgs.toBundle(),
                        transparentStyle = true,
                        dialogTheme = R.style.PopupWrapperDialogTheme
                    ).toBundle()
                )
            }
        }
        else ->
            NavigationAction.Navigate(
                R.id.verificationFragment,
                VerificationFragmentArgs(dialogType, null).toBundle()
            )
    }
    // Exactly one action is emitted per call, after the branch is chosen.
    events.emit(action)
}

/** The launch block the dashboard's Java observers start for a coin picked for sending. */
class SendCoinSelectedSuspendLambda(
    private val viewModel: DashboardViewModel,
    private val coin: Coin,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend kotlinx.coroutines.CoroutineScope.() -> Unit {
    /**
     * The scope argument is ignored; the work runs in whatever coroutine invokes the block.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.sendCoinSelected(coin)
}
