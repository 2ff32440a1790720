package app.sns.styles

import app.verification2.Applicant
import com.ixrevan.sns.core.data.model.remote.Metavalue
import com.ixrevan.sns.core.data.model.remote.RemoteIdDoc
import questionnaire.Questionnaire
import questionnaire.QuestionnaireResponse
import questionnaire.QuestionnaireSubmitModel

/** The verification backend's calls the SDK's questionnaire, applicant-data and document photo steps make. */
interface SdkApiService {

    /** The questionnaire [questionnaireId] with its sections and questions. */
    suspend fun getQuestionnaire(questionnaireId: String): QuestionnaireResponse

    /** Sends the answers; returns the questionnaire as saved. */
    suspend fun submitQuestionnaire(model: QuestionnaireSubmitModel): QuestionnaireResponse

    /** Saves the applicant's non-core [fields] and clears [unsetFields]. */
    suspend fun updateFields(applicantId: String, fields: Map<String, Any?>, unsetFields: List<String>?)

    /** Saves email, phone and custom fields and clears [unsetFields]; returns the applicant. */
    suspend fun uploadApplicant(
        applicantId: String,
        email: String?,
        phone: String?,
        customFields: List<Metavalue>,
        unsetFields: List<String>?,
    ): Applicant

    /** Deletes the applicant's files [fileIds]; returns the ids deleted. */
    suspend fun deleteFiles(applicantId: String, fileIds: List<String>): List<String>

    /**
     * Uploads the picture [file] of a side ([side], null for a one-sided document) of the applicant's
     * [idDocType] of [country] for the step [type]; returns the document as read, with the server's warnings.
     */
    suspend fun uploadIdDoc(applicantId: String, type: String, country: String, idDocType: String, side: String?, file: java.io.File): List<RemoteIdDoc>

    /** Sends a verification code to the applicant's contact [value] of kind [type] ("email" or "phone"). */
    suspend fun sendContactCode(type: String, value: String): Questionnaire

    /** Checks the verification [code] sent to [value]. */
    suspend fun checkContactCode(code: String, value: String): Questionnaire

    /** Uploads the applicant's video selfie [file], in which the applicant reads [phrase] aloud. */
    suspend fun uploadVideoSelfie(file: java.io.File, phrase: String)

    /** Uploads the liveness step's captured [frames] as the document of [idDocSetType]; returns the check's answer ("GREEN" passed). */
    suspend fun uploadLiveness(idDocSetType: String, frames: List<ByteArray>): String
}
