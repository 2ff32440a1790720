/*
 * Sends the agreement for the current applicant through documentsUseCase.executeSafely. If either
 * the applicant or the agreement value is null, it returns without doing anything.
 */
package app.screen.documents


import app.core.domain.SendAgreementUseCase

class ContinueClickedCoroutine(private val viewModel: RequireDocumentsViewModel) {

    suspend fun run() {
        val applicant = viewModel.applicant.value
        if (applicant != null) {
            val agreement = viewModel.agreement.value
            if (agreement != null) {
                viewModel.documentsUseCase.executeSafely(
                    SendAgreementUseCase.AgreementRequest(applicant, agreement)
                )
            }
        }
    }

}
