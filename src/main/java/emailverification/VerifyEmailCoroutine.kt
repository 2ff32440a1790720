package emailverification

import com.mivetix.wallet.screens.registration.email.EmailVerificationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The email check as a coroutine body: asks the backend whether the user's email is confirmed
 * now (EmailVerificationViewModel.reset, which fires confirmedEvent when it is). [completion] is
 * the compiler's continuation slot and is not used.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun VerifyEmailCoroutine(viewModel: EmailVerificationViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    viewModel.reset()
}
