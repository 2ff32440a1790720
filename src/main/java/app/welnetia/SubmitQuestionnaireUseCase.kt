/*
 * Posts the given submit model to the API and returns the server's questionnaire response as
 * Right, or any thrown exception as Left.
 */
package app.welnetia

import app.domain.result.Either
import app.domain.safe.EitherUseCase as SafeUseCase
import app.sns.styles.SdkComponent
import questionnaire.QuestionnaireResponse
import questionnaire.QuestionnaireSubmitModel

/** Submits the completed questionnaire answers. */
class SubmitQuestionnaireUseCase(sdk: SdkComponent)
    : SafeUseCase<SubmitQuestionnaireUseCase.Params, QuestionnaireResponse>(sdk.settings) {

    val questionnaireApi = sdk.apiService

    /**
     * summary is passed to the API unchanged.
     */
    data class Params(val summary: QuestionnaireSubmitModel)

    override suspend fun run(params: Params): Either<Exception, QuestionnaireResponse> = try {
        Either.Right(questionnaireApi.submitQuestionnaire(params.summary))
    } catch (e: Exception) {
        Either.Left(e)
    }
}
