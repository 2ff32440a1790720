/*
 * Confirms the current document as readable and then moves the flow on. It reports the document
 * type to any registered selection callback and writes any pending turn into the file's EXIF
 * orientation. A failure while writing EXIF is logged, not thrown, so sending still goes ahead. If
 * the send is accepted, a readable status proceeds; otherwise the front side goes back to capture
 * and the back side proceeds.
 */
package app.jalnedor.preview

import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.viewModelScope
import app.sns.selection.SelectionResults
import app.sns.styles.AppServices
import app.verification2.StepId
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

internal class DataReadableClickedJob(
    private val viewModel: PhotoDocumentPreviewViewModel,
    private val deltaRotation: Int,
    /** Sends the photo once its file carries the turn; false (refused) moves nothing on. */
    private val send: suspend () -> Boolean,
) {
    suspend operator fun invoke() {
        val selectionCallback = AppServices.selectionCallback
        selectionCallback?.handleSelection(
            SelectionResults.Selected(
                selection = viewModel.currentDocument().type.value
            )
        )
        // Kotlin's % keeps the sign, so -450 gives -90 and 450 gives 90.
        val rotation = deltaRotation % 360
        if (rotation != 0) {
            // Store the combined rotation as the file's EXIF orientation
            try {
                val viewerStateServiceDocument =
                    viewModel.documents().find { it.type == viewModel.currentStep() }
                if (viewerStateServiceDocument != null) {
                    // Rotation is never 0 here, so this only lifts negative turns into range, e.g.
                    // -90 becomes 270.
                    val rotationDegree =
                        if (rotation <= 0) rotation + 360 else rotation
                    val exif = ExifInterface(viewerStateServiceDocument.path)
                    val currentOrientation = exif.rotationDegrees
                    // The new turn is added to the file's existing orientation, e.g. 90 plus 90
                    // gives 180 and ORIENTATION_ROTATE_180; any sum other than 90, 180 or 270
                    // writes ORIENTATION_NORMAL.
                    when (rotationDegree + currentOrientation) {
                        90 -> ExifInterface.ORIENTATION_ROTATE_90
                        180 -> ExifInterface.ORIENTATION_ROTATE_180
                        270 -> ExifInterface.ORIENTATION_ROTATE_270
                        else -> ExifInterface.ORIENTATION_NORMAL
                    }.toString().let {
                        exif.setAttribute(ExifInterface.TAG_ORIENTATION, it)
                    }
                    // The tag is written to the file here, before send runs.
                    exif.saveAttributes()
                }
            } catch (exception: Exception) {
                // Launched in NonCancellable so the log outlives cancellation of the view model
                // scope; it is not awaited.
                viewModel.viewModelScope.launch(NonCancellable) {
                    ErrorLogJob(
                        viewModel,
                        exception,
                        "Can't apply rotation"
                    ).invoke()
                }
            }
        }

        if (!send()) return

        // A null status is handled the same way as an unreadable one.
        val status = viewModel.statusProvider().statusFor(viewModel.currentDocument().type)
        if (status != null && status.isReadable()) {
            viewModel.proceed()
        } else {
            // Steps other than these two do nothing after a send with an unreadable status.
            when (viewModel.currentStep()) {
                StepId.FrontSide -> viewModel.showCaptureScreen()
                StepId.BackSide -> viewModel.proceed()
            }
        }
    }
}
