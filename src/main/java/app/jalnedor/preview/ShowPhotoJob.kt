/*
 * Builds the preview for a captured document and publishes it along with the view model's loading
 * flags. An image file is decoded off the main thread, and its detected angle is snapped to a
 * multiple of 90. A PDF is rendered with rotation 0. If there is no file, photoState becomes null.
 * In every case the bitmap is cleared, loading stops and the photo is marked ready.
 */
package app.jalnedor.preview

import android.net.Uri
import android.webkit.MimeTypeMap
import app.logging.Logger2
import app.model.DimensionUtils
import app.verification2.DocumentResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ShowPhotoJob(
    private val viewModel: PhotoDocumentPreviewViewModel,
    private val photo: DocumentResult
) {
    suspend operator fun invoke() {
        var isRotated = false
        viewModel.photoState.value = photo.file?.run {
            val extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(this).toString())
            // With no extension the MIME type stays null, so the file takes the image branch
            // below.
            val mimeType: String? = if (extension != null) {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            } else {
                null
            }
            if (mimeType != "application/pdf") {
                val result = withContext(Dispatchers.Default) {
                    decodeImage(
                        file = this@run,
                        viewModel = viewModel
                    )
                }
                // A failed decode still yields a preview, holding no bitmap and rotation 0.
                if (result == null) {
                    PhotoDocumentPreviewViewModel.PreviewImage(null, 0)
                } else {
                    // A null angle from the detector counts as 0.
                    val angle = viewModel.rotationDetector.detectRotation(result) ?: 0
                    // Snap the detected angle to the nearest quarter turn
                    val rotation = DimensionUtils.toNearestInt(angle / 90f) * 90
                    Logger2.log("Face rotation: $angle $rotation")
                    // Set for any decoded image, even when the snapped rotation is 0.
                    isRotated = true
                    PhotoDocumentPreviewViewModel.PreviewImage(
                        result,
                        rotation
                    )
                }
            } else {
                val bitmap = withContext(Dispatchers.Default) {
                    decodePdf(
                        file = this@run,
                        viewModel = viewModel
                    )
                }
                PhotoDocumentPreviewViewModel.PreviewImage(bitmap, 0)
            }
        }
        viewModel.photoBitmap.value = null
        viewModel.isLoading.value = false
        viewModel.isPhotoReady.value = true
        // postValue delivers the value later on the main thread, unlike the direct assignments
        // above it.
        viewModel.isRotated.postValue(isRotated)
    }
}
