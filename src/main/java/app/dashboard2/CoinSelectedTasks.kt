package app.dashboard2

import android.os.Bundle
import app.injection.PopupWrapperFragmentArgs
import app.navigation.NavigationAction
import app.send.ui.SendFragmentArgs
import com.mivetix.wallet.data.analytics.model.NavigationSource
import com.mivetix.wallet.data.db.Coin
import com.mivetix.wallet.screens.main.viewmodels.DashboardViewModel
import com.xgo.wallet.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A coin was picked for receiving: opens the receive popup for it (launch block, from Java). */
class ReceiveCoinSelectedCoroutine(
    private val viewModel: DashboardViewModel,
    private val coin: Coin,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.emit(
            NavigationAction.Navigate(
                R.id.dialogWrapperFragment,
                PopupWrapperFragmentArgs(
                    destination = R.id.receiveFragment,
                    destinationGraph = R.navigation.wallet_nav_graph,
                    theme = R.style.PopupWrapperDialogTheme,
                    destinationArgs = Bundle().apply {
                        putParcelable("walletItem", coin)
                        putParcelable("source", NavigationSource.WALLET_SCREEN)
                    }
                ).toBundle()
            )
        )
    }
}

/** A coin was picked for sending: opens the send popup for it (launch block, from Java). */
class SendCoinSelectedSuspendLambda(
    private val viewModel: DashboardViewModel,
    private val coin: Coin,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.emit(
            NavigationAction.Navigate(
                R.id.dialogWrapperFragment,
                PopupWrapperFragmentArgs(
                    destination = R.id.sendFragment,
                    destinationGraph = R.navigation.send_nav_graph,
                    destinationArgs = SendFragmentArgs(code = coin.id, source = NavigationSource.WALLET_SCREEN).toBundle(),
                    theme = R.style.PopupWrapperDialogTheme
                ).toBundle()
            )
        )
    }
}
