/*
 * Records the applicant's agreement only when none is stored yet. If agreementResponse is already
 * set, the applicant is returned as is and no request is made. Failures are passed to handleError
 * and returned as Error.
 */
package app.core.domain

import app.domain.result.Result
import app.domain.safe.SafeUseCase
import app.sns.styles.SdkComponent
import app.verification2.Agreement
import app.verification2.Applicant

class SendAgreementUseCase(component: SdkComponent) :
    SafeUseCase<Applicant, SendAgreementUseCase.AgreementRequest>(component.settings) {

    class AgreementRequest(val agreement: Applicant, val request: Agreement) {
        /** For the applicant of a verification status. */
        constructor(status: app.verification2.ApplicantStatus, request: Agreement) : this(status.profile, request)
    }

    override suspend fun execute(request: AgreementRequest): Result<Exception, Applicant> {
        return try {
            var applicant = request.agreement
            // This null check keeps repeated calls from sending the agreement a second time.
            if (applicant.agreementResponse == null) {
                applicant = state.sendAgreement(applicant, request.request)
            }
            Result.Success(applicant)
        } catch (t: Exception) {
            handleError(t)
            Result.Error(t)
        }
    }
}
