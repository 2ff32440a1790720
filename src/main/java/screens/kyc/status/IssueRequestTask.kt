package screens.kyc.status

import com.mivetix.wallet.screens.kyc.issue.IssueViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The coroutine body ViewClickHandler launches for the operator-message send button: resets a
 * rejected KYC status (IssueViewModel.result then fires).
 */
class IssueRequestTask(
    private val model: IssueViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { model.resetRejectedStatus() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
