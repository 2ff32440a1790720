package app.welnetia

import app.domain.result.Result
import app.sns.styles.SdkComponent
import questionnaire.Questionnaire

/** Sends a verification code to the applicant's contact through the verification backend. */
class PrefsProvider(private val api: SdkComponent) {

    /** [code] is the contact kind ("email" or "phone"), [token] the address or number. */
    data class Params(val code: String, val token: String)

    suspend fun send(params: Params): Result<Exception, Questionnaire> =
        try {
            Result.Success(api.apiService.sendContactCode(params.code, params.token))
        } catch (e: Exception) {
            Result.Error(e)
        }
}
