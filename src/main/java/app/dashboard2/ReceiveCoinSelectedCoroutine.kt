/*
 * Chooses and emits the navigation for a coin picked for receiving. The suspend function builds a
 * single NavigationAction through a chain of null-coalescing fallbacks. The class wraps the same
 * call as a suspend lambda with a CoroutineScope receiver, so it can be handed to a coroutine
 * builder.
 */
package app.dashboard2

import android.os.Bundle
import app.extensions.isEnabledFlag
import app.navigation.NavigationAction
import com.mivetix.wallet.data.analytics.model.NavigationSource
import com.mivetix.wallet.data.db.Coin
import com.mivetix.wallet.screens.instruction.InstructionsActionType
import com.mivetix.wallet.screens.instruction.InstructionsWalletType
import com.mivetix.wallet.screens.main.viewmodels.DashboardViewModel
import app.injection.PopupWrapperFragmentArgs
import app.kyc.ui.VerificationFragmentArgs
import com.xgo.wallet.R

suspend fun receiveCoinSelectedCoroutine(viewModel: DashboardViewModel, coin: Coin) {
        // Exactly one navigation is emitted and the first match wins: verification when
        // verifyReceive returns a type, then instructions (when enabled) for a matching
        // wallet type, otherwise the receive popup.
        viewModel.events.emit(
            viewModel.verificationUseCase.verifyReceive(coin.isEnabledFlag())?.let { type ->
                NavigationAction.Navigate(
                    R.id.verificationFragment,
                    VerificationFragmentArgs(type, null).toBundle()
                )
            } ?: coin
                .let {
                    // The coin's id must exactly equal an InstructionsWalletType constant name,
                    // including case. Any other id gives null and falls through to the popup. The
                    // instructions feature flag is checked only after a type has matched.
                    InstructionsWalletType.values().find { type -> type.name == it.id }
                }
                ?.takeIf { viewModel.featureFlags.isInstructionsEnabled() }
                ?.let { type ->
                    NavigationAction.Navigate(
                        R.id.instructionsReceiveFragment,
                        Bundle().apply {
                            // This bundle is built by hand: the action and wallet type go in as
                            // Serializable enums, and the coin goes in as a Parcelable under
                            // walletItem.
                            putSerializable("actionType", InstructionsActionType.RECEIVE)
                            putSerializable("walletType", type)
                            putParcelable("walletItem", coin)
                        }
                    )
                }
                ?: NavigationAction.Navigate(
                    R.id.dialogWrapperFragment,
                    PopupWrapperFragmentArgs(
                        destination = R.id.receiveFragment,
                        destinationGraph = R.navigation.wallet_nav_graph,
                        theme = R.style.PopupWrapperDialogTheme,
                        destinationArgs = Bundle().apply {
                            // The coin uses the same walletItem key as on the instructions path,
                            // and the wallet screen is given as the source.
                            putParcelable("walletItem", coin)
                            putParcelable("source", NavigationSource.WALLET_SCREEN)
                        }
                    ).toBundle()
                )
        )
    }

/** The launch block the dashboard's Java observers start for a coin picked for receiving. */
class ReceiveCoinSelectedCoroutine(
    private val viewModel: DashboardViewModel,
    private val coin: Coin,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend kotlinx.coroutines.CoroutineScope.() -> Unit {
    /**
     * Runs the suspend function directly; neither the CoroutineScope receiver nor the completion
     * argument affects the result.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = receiveCoinSelectedCoroutine(viewModel, coin)
}
