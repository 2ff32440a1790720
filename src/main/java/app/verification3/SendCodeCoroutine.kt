/*
 * Sends a code and token through the prefs provider and publishes the questionnaire or the
 * exception on the check view model. A class wraps that call as a block run with a coroutine
 * scope.
 */
package app.verification3

import app.welnetia.PrefsProvider
import app.domain.result.Result

internal suspend fun CheckVerificationCodeViewModel.sendVerification(code: String, token: String) {
    when (val response = sendRepository.send(
        PrefsProvider.Params(
            code = code,
            token = token
        )
    )) {
        is Result.Error -> {
            // On failure, sendResult keeps its earlier value.
            sendError.value = response.exception
            return
        }
        is Result.Success -> {
            sendResult.value = response.data
        }
    }
}

/** Launch block of the confirmation screen's resend click: sends the code again to [token]. */
class SendCodeCoroutine(
    private val viewModel: CheckVerificationCodeViewModel,
    private val code: String,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend kotlinx.coroutines.CoroutineScope.() -> Unit {

    /**
     * The scope argument is not used, and the send runs in whichever coroutine invokes this block.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.sendVerification(code, token)
    }
}
