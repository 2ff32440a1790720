package loader

import app.domain.result.Result
import app.sns.styles.AppServices
import app.sns.styles.SdkComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

/**
 * The changes of the running verification's applicant and documents (AppServices): each loaded
 * applicant or new document list gives the applicant's id once.
 */
class ApplicantLoader(val sdk: SdkComponent) {

    suspend fun load(): Result<Exception, Flow<String>> =
        Result.Success(combine(AppServices.applicant.filterNotNull(), AppServices.documents) { status, _ -> status.profile.id })
}
