package emailverification

import com.mivetix.wallet.screens.registration.email.EmailVerificationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The coroutine body ViewClickHandler launches for the email-verification check button: checks
 * the account status again (EmailVerificationViewModel.reset), which confirms an active account.
 */
class VerificationRequestTask(
    private val model: EmailVerificationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { model.reset() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
