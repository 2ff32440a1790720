/*
 * Receives the result of a CameraX photo save into a known file. On success it clears the view
 * model's processing flag and publishes the file's Uri. On failure it clears the flag, shows the
 * overlay again and logs the error.
 */
package app.selfie3

import android.net.Uri
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import com.mivetix.wallet.screens.camera.CameraActivity
import java.io.File
import app.logging.Logger2

class CaptureCallback(
        private val activity: CameraActivity,
        private val file: File
) : ImageCapture.OnImageSavedCallback {

    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        val uri = Uri.fromFile(file)
        activity.viewModel.processing.value = false
        activity.viewModel.imageUri.postValue(uri)
    }

    override fun onError(error: ImageCaptureException) {
        activity.viewModel.processing.value = false
        activity.binding.overlay.visibility = View.VISIBLE
        Logger2.logger.e(error, "Photo capture failed: %s", error.message)
    }

}
