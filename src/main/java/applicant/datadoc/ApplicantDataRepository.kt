package applicant.datadoc

import app.core.domain.GetConfigUseCase
import app.domain.result.Result
import app.sns.styles.SdkComponent
import app.verification2.Applicant

/** Loads the applicant whose data the form edits, fresh from the verification backend. */
class ApplicantDataRepository(private val sdk: SdkComponent) {

    suspend fun execute(@Suppress("UNUSED_PARAMETER") params: GetConfigUseCase.Params): Result<Exception, Applicant> = try {
        Result.Success(sdk.settings.fetchApplicant(sdk.deviceStorage.getApplicantId(), true))
    } catch (e: Exception) {
        Result.Error(e)
    }
}
