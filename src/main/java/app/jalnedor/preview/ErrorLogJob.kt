/*
 * Sends an Error-level log carrying the given exception and message through the view model's log
 * use case.
 */
package app.jalnedor.preview

import app.core.domain.SendLogUseCase
import app.verification2.LogLevel

internal class ErrorLogJob(
    private val viewModel: PhotoDocumentPreviewViewModel,
    private val exception: Exception,
    private val message: String
) {
    suspend operator fun invoke() {
        viewModel.sendLogUseCase.executeSafely(
            SendLogUseCase.LogInput(
                logLevel = LogLevel.Error,
                throwable = exception,
                message = message
            )
        )
    }
}
