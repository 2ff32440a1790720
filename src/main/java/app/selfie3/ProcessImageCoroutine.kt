/*
 * Accepts an image only when face detection finds exactly one face. It raises the processing flag
 * and accepts the Uri unchecked when Google Play services is unavailable. Otherwise it decodes a
 * sampled bitmap, starts ML Kit face detection and polls the task. The finally block clears the
 * flag and releases the bitmap and detector, however the loop ends.
 */
package app.selfie3

import android.content.Context
import android.net.Uri
import app.support.BitmapUtils
import app.support.FeatureGate.runIfEnabled
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.google.mlkit.vision.face.internal.FaceDetectorImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import app.logging.Logger2

suspend fun CoroutineScope.processImage(
    viewModel: SelfieViewModel,
    context: Context,
    uri: Uri
) {
    viewModel.processing.value = true

    if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS) {
        viewModel.processing.value = false
        viewModel.imageUri.value = uri
        return
    }

    val detector = FaceDetection.getClient(
        FaceDetectorOptions.Builder()
            .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
            .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
            .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
            .build()
    )

    val metaData = BitmapUtils
        .loadSampledBitmap(context, uri, 400, 400)
    val image = InputImage.fromBitmap(metaData, 0)

    val task = (detector as FaceDetectorImpl).process(image)
    // Poll the detection task until it finishes or the scope is cancelled
    try { while (isActive) when {
        // One face publishes the Uri. Zero faces or several faces fire noFaceEvent instead. While
        // the task is still running, the loop sleeps 100 ms between checks, so a cancelled scope
        // leaves the loop within about that time.
        task.isSuccessful -> {
            val result = task.result as List<*>
            when {
                result.size == 1 -> viewModel.imageUri.value = uri
                else -> viewModel.noFaceEvent.value = Unit
            }
            break
        }
        // A task that completes without success counts as no face. Its exception is logged only
        // through runIfEnabled.
        task.isComplete -> {
            viewModel.noFaceEvent.value = Unit
            task.exception?.let { exception ->
                runIfEnabled { Logger2.logger.d(exception) }
            }
            break
        }
        else -> delay(100)
    }
    } finally {
    // This runs on every exit, including cancellation thrown from delay.
    viewModel.processing.value = false
    metaData?.recycle()
    detector.close()
    }
}
