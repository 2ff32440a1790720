/*
 * Reports warnings received for uploaded documents as a Warn-level log. It names the document type
 * and wraps the message in an exception for the log input.
 */
package app.jalnedor.preview

import app.core.domain.SendLogUseCase
import app.verification2.LogLevel
import com.ixrevan.sns.core.data.model.remote.RemoteIdDoc

internal class DocumentsUploadedWarningJob(
    private val docs: List<RemoteIdDoc>,
    private val viewModel: PhotoDocumentPreviewViewModel
) {
    suspend operator fun invoke() {
        val message =
            "Got warnings: ${docs} for ${viewModel.currentDocument().type.value}"
        viewModel.sendLogUseCase.executeSafely(
            SendLogUseCase.LogInput(
                LogLevel.Warn,
                IllegalArgumentException(message),
                message
            )
        )
    }
}
