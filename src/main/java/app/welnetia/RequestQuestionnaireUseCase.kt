/*
 * Loads the questionnaire that the current applicant must fill in, and pairs it with a submission
 * model prefilled with the applicant id and the applicant's existing questionnaires. The applicant
 * id comes from device storage and the applicant from the inherited state without forcing a cache
 * refresh. The questionnaire id is read from the applicant's required document of type
 * QUESTIONNAIRE. Any exception, including a missing id, is returned as Left instead of being
 * thrown.
 */
package app.welnetia

import app.domain.result.Either
import app.domain.safe.EitherUseCase as SafeUseCase
import app.sns.styles.SdkComponent
import com.ixrevan.sns.core.data.model.DocumentType
import questionnaire.QuestionnaireResponse
import questionnaire.QuestionnaireSubmitModel

class RequestQuestionnaireUseCase(sdk: SdkComponent) : SafeUseCase<RequestQuestionnaireUseCase.Params, RequestQuestionnaireUseCase.Result>(sdk.settings) {

    val applicantStore = sdk.deviceStorage
    val questionnaireApi = sdk.apiService

    override suspend fun run(params: Params): Either<Exception, Result> = try {
        val applicantId = applicantStore.getApplicantId()

        val applicant = state.fetchApplicant(applicantId, forceUpdateCache = false)
        val required = DocumentType("QUESTIONNAIRE")
        val questionnaire = applicant.findRequiredDoc(required)
        // alternativeId is used only when questionnaireId is null, so an empty questionnaireId is
        // not replaced and fails the check below.
        val questionnaireId = questionnaire?.questionnaireId ?: questionnaire?.alternativeId
        // A null or empty id throws IllegalArgumentException, which the catch turns into Left;
        // passing the check also lets questionnaireId be used as a non-null String.
        require(!questionnaireId.isNullOrEmpty())

        val questionnaireResponse = questionnaireApi.getQuestionnaire(questionnaireId)
        val submissionPayloadTemplate =
            QuestionnaireSubmitModel(id = applicantId, questionnaires = applicant.questionnaires)

        Either.Right(Result(questionnaireResponse, submissionPayloadTemplate))
    } catch (e: Exception) {
        Either.Left(e)
    }

    /**
     * Carries no input.
     */
    data class Params(val unit: Unit = Unit)

    data class Result(
        val questionnaireResponse: QuestionnaireResponse,
        val questionnaireSubmitModel: QuestionnaireSubmitModel?
    )
}
