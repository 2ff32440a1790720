/*
 * Reports a terms-link click failure through the view model's termsUseCase at Error level with a
 * fixed message. run must be called from a coroutine.
 */
package app.screen.documents

import app.verification2.LogLevel

import app.core.domain.SendLogUseCase

class TermsLinkErrorCoroutine(private val viewModel: RequireDocumentsViewModel, private val error: java.lang.Exception) {

    suspend fun run() {
        viewModel.termsUseCase.log(
            SendLogUseCase.LogInput(
                LogLevel.Error,
                error,
                "An error when a user clicks on terms links..."
            )
        )
    }

}
