package transferjobs

import com.mivetix.wallet.screens.transfers.TransfersViewModel
import kotlinx.coroutines.CoroutineScope

/** The launch block of the transfers screen's refresh click: asks for a fresh rate. */
class TransfersRefreshBlock(
    private val viewModel: TransfersViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.rateEvents.emit(Unit)
}
