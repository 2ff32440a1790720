/*
 * Deletes files through the files API: run pairs the stored applicant id with the requested file
 * ids, wraps the ids the server returns in Deleted, and wraps any thrown Exception in Left.
 */
package app.welnetia

import app.domain.result.Either
import app.domain.safe.EitherUseCase
import app.sns.styles.SdkComponent

/** Deletes files the applicant attached to a questionnaire; answers the ids the server removed. */
class DeleteFilesUseCase(sdk: SdkComponent) : EitherUseCase<DeleteFilesUseCase.Params, DeleteFilesUseCase.Deleted>(sdk.settings) {

    private val applicantStore = sdk.deviceStorage
    private val filesApi = sdk.apiService

    data class Params(val fileIds: List<String>)

    data class Deleted(val ids: List<String>)

    override suspend fun run(params: Params): Either<Exception, Deleted> = try {
        /**
         * The applicant id is read from device storage on every run.
         */
        Either.Right(Deleted(filesApi.deleteFiles(applicantStore.getApplicantId(), params.fileIds)))
    } catch (e: Exception) {
        Either.Left(e)
    }
}
