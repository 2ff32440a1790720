/*
 * Verifies a code and token through the check repository and publishes either the questionnaire or
 * the exception on the view model.
 */
package app.verification3

import app.welnetia.CheckRepository
import app.domain.result.Result

internal suspend fun CheckVerificationCodeViewModel.checkCode(code: String, token: String) {
    when (val response = checkRepository.check(
        CheckRepository.Params(
            code = code,
            token = token
        )
    )) {
        is Result.Error -> {
            // Failure leaves checkResult unchanged.
            checkError.value = response.exception
            return
        }
        is Result.Success -> {
            checkResult.value = response.data
        }
    }
}
