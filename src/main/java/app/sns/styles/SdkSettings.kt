package app.sns.styles

import app.core.domain.CountriesResponse
import app.verification2.Agreement
import app.verification2.Applicant
import app.verification2.Config
import com.ixrevan.sns.core.data.model.SNSSDKState

/**
 * The verification session's state and its calls to the verification backend, as the SDK's use
 * cases need them. Implemented by the session the SDK entry point (AppServices.Sdk) runs.
 */
interface SdkSettings {

    /** Publishes a new SDK state to the host app (AppServices.Sdk.moveTo). */
    fun post(state: SNSSDKState)

    /** The configuration of the verification flow [flowName]; [forceUpdate] skips the cache. */
    suspend fun getConfig(flowName: String, forceUpdate: Boolean): Config

    /** The server-side texts of the screens for [language] (key -> text). */
    suspend fun getStringResources(language: String): Map<String, Any?>

    /** Records the applicant's consent [agreement]; returns the updated applicant. */
    suspend fun sendAgreement(applicant: Applicant, agreement: Agreement): Applicant

    /** The countries the verification accepts and the applicant's own country. */
    suspend fun getCountries(): CountriesResponse

    /** The document types of [country] that [applicant] can send for the step [documentType]. */
    suspend fun getDocumentTypes(country: String, applicant: Applicant?, documentType: String?): List<String>

    /** The applicant [applicantId]; [forceUpdateCache] reloads it from the backend. */
    suspend fun fetchApplicant(applicantId: String, forceUpdateCache: Boolean): Applicant
}
