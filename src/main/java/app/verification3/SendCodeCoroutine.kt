package app.verification3

import app.welnetia.PrefsProvider
import app.domain.result.Result

/**
 * A failure goes to sendError and a success to sendResult. Setting value must happen on the main
 * thread.
 */
internal suspend fun CheckVerificationCodeViewModel.sendVerification(code: String, token: String) {
    when (val response = sendRepository.send(
        PrefsProvider.Params(
            code = code,
            token = token
        )
    )) {
        is Result.Error -> {
            sendError.value = response.exception
            return
        }
        is Result.Success -> {
            sendResult.value = response.data
        }
    }
}
