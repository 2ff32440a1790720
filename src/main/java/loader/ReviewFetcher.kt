package loader

import app.domain.result.Result
import app.sns.styles.AppServices
import app.sns.styles.SdkComponent
import app.verification2.ApplicantNotFoundException

/**
 * Gives the applicant of the running verification and the documents it asks for, as the session
 * last loaded them (AppServices), as a Pair; fails with ApplicantNotFoundException while no
 * applicant is loaded.
 */
class ReviewFetcher(val sdk: SdkComponent) {

    /** [firstTimeLoad]: the first load of the screen (not a refresh). */
    data class FetchParams(val firstTimeLoad: Boolean = false)

    suspend fun fetch(params: FetchParams): Result<Exception, Pair<app.verification2.Applicant, List<com.ixrevan.sns.core.data.model.Document>>> {
        val status = AppServices.applicant.value ?: return Result.Error(ApplicantNotFoundException())
        return Result.Success(status.profile to AppServices.documents.value)
    }
}
