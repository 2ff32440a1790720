/*
 * Runs face detection on the bitmap and returns the first face's in-plane head angle as the
 * rotation, truncated toward zero, so 12.7 gives 12 and -12.7 gives -12. No face, a cancelled
 * task, or any thrown error gives 0. Each call builds its own detector and closes it in every
 * listener. suspendCancellableCoroutine turns the task callbacks into one suspending result.
 */
package app.vision

import android.graphics.Bitmap
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

internal class MlKitRotationDetector : RotationDetector {

    override suspend fun detectRotation(bitmap: Bitmap): Int = try {
        val detector = FaceDetection.getClient(
            FaceDetectorOptions.Builder()
                .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
                .setContourMode(FaceDetectorOptions.CONTOUR_MODE_ALL)
                .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
                .setMinFaceSize(0.1f)
                .build()
        )
        // Rotation 0 makes the angle relative to the bitmap exactly as stored.
        val image = InputImage.fromBitmap(bitmap, 0)

        suspendCancellableCoroutine<Int> { cont ->
            val task = detector.process(image)
            task.addOnCanceledListener(TaskExecutors.MAIN_THREAD) {
                detector.close()
                // A cancelled detection task gives 0, the same result as finding no face.
                cont.resume(0, null)
            }
            task.addOnFailureListener(TaskExecutors.MAIN_THREAD) { ex ->
                detector.close()
                // This rethrows the failure at the suspension point; the outer catch then turns it
                // into 0.
                cont.resumeWithException(ex)
            }
            task.addOnSuccessListener { data ->
                val face = data.firstOrNull()
                detector.close()
                if (face == null) {
                    cont.resume(0, null)
                    detector.close()
                } else {
                    // The first face's in-plane rotation is the result; other faces are ignored.
                    cont.resume(face.headEulerAngleZ.toInt(), null)
                }
            }
        }
    } catch (ignore: Throwable) {
        0
    }
}
