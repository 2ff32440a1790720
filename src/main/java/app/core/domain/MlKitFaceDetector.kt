/*
 * Runs ML Kit face detection asynchronously on a raw camera buffer. start() must be called before
 * detect(). Until then the detector is null, detect() creates no task, and the listener is never
 * called. Results reach the listener through SuccessHandler, which is registered on the main
 * thread and receives the frame, its dimensions, the bounds rect and this instance. Failures go
 * through FailureHandler. stop() closes the client, so frames sent afterwards are silently ignored
 * until the next start().
 */
package app.core.domain

import android.graphics.RectF
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.google.mlkit.vision.face.internal.FaceDetectorImpl
import java.nio.ByteBuffer

internal class MlKitFaceDetector : CameraFaceDetector {

    private var detector: FaceDetectorImpl? = null

    override fun detect(
        rect: RectF,
        rotation: Int,
        imageFormat: Int,
        width: Int,
        height: Int,
        data: ByteArray,
        listener: (CameraFaceDetector.DetectionResult) -> Unit,
    ) {
        val buffer = ByteBuffer.wrap(data)
        val input = InputImage.fromByteBuffer(buffer, width, height, rotation, imageFormat)

        val frame = CameraFaceDetector.Frame(data, width, height, rotation, imageFormat)
        // With no running detector this whole block is skipped and no result is ever delivered for
        // the frame.
        detector?.process(input)?.let { detection ->
            detection.addOnSuccessListener(
                TaskExecutors.MAIN_THREAD,
                SuccessHandler(listener, frame, height, width, this, rect),
            )
            detection.addOnFailureListener(FailureHandler(listener, frame))
        }
    }

    /**
     * Any existing client is closed before a new one is created, so calling start() twice does not
     * leave an open client behind.
     */
    override fun start() {
        detector?.let { it.close() }
        detector = null
        detector = FaceDetection.getClient(
            FaceDetectorOptions.Builder()
                .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_NONE)
                .setContourMode(FaceDetectorOptions.CONTOUR_MODE_NONE)
                .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_NONE)
                .setMinFaceSize(MINIMUM_FACE_SIZE)
                .build()
        ) as FaceDetectorImpl
    }

    override fun stop() {
        detector?.let { it.close() }
        detector = null
    }

    companion object {
        /**
         * ML Kit reads this as head width relative to image width, so faces narrower than 40% of
         * the frame are not reported.
         */
        const val MINIMUM_FACE_SIZE = 0.4f
    }
}
