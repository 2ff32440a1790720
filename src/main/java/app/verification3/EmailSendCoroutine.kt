/*
 * Sends a code and token through the prefs provider, publishing the questionnaire to sendResult or
 * the exception to configError.
 */
package app.verification3

import app.welnetia.PrefsProvider
import app.domain.result.Result

internal suspend fun EmailVerificationViewModel.sendVerification(code: String, token: String) {
    when (val response = sendRepository.send(
        PrefsProvider.Params(
            code = code,
            token = token
        )
    )) {
        is Result.Error -> {
            // On failure, sendResult keeps its earlier value.
            configError.value = response.exception
            return
        }
        is Result.Success -> {
            sendResult.value = response.data
        }
    }
}
