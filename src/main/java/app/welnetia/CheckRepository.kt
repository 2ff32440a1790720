package app.welnetia

import app.domain.result.Result
import app.sns.styles.SdkComponent
import questionnaire.Questionnaire

/** Checks the verification code the applicant received on their contact. */
class CheckRepository(private val api: SdkComponent) {

    /** [code] is the code entered, [token] the contact it was sent to. */
    data class Params(val code: String, val token: String)

    suspend fun check(params: Params): Result<Exception, Questionnaire> =
        try {
            Result.Success(api.apiService.checkContactCode(params.code, params.token))
        } catch (e: Exception) {
            Result.Error(e)
        }
}
