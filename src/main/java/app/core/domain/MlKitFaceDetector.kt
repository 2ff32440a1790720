package app.core.domain

import android.graphics.RectF
import android.os.SystemClock
import b9.k_2
import com.google.mlkit.vision.face.internal.FaceDetectorImpl
import java.nio.ByteBuffer
import w8.f1_2
import wd.a_2
import yd.c_2
import yd.d_2

internal class MlKitFaceDetector : FaceDetector2 {

    private var detector: FaceDetectorImpl? = null

    override fun detect(
        rect: RectF,
        rotation: Int,
        imageFormat: Int,
        width: Int,
        height: Int,
        data: ByteArray,
        listener: (FaceDetector2.DetectionResult) -> Unit,
    ) {
        val timestamp = SystemClock.elapsedRealtime()
        val buffer = ByteBuffer.wrap(data)
        val input = a_2(buffer, width, height, imageFormat, rotation)
        a_2.b(rotation, 2, timestamp, height, width, data.size, imageFormat)

        val frame = FaceDetector2.Frame(data, width, height, rotation, imageFormat)
        // Before start, or after stop, the detector is null, so the listener is never called for
        // that frame.
        detector?.a(input)?.let { detection ->
            detection.h(
                k_2.a,
                SuccessHandler(listener, frame, height, width, this, rect),
            )
            detection.e(FailureHandler(listener, frame))
        }
    }

    /**
     * Any existing detector is closed first, so calling start again replaces it and does not leave
     * the old one open.
     */
    override fun start() {
        detector?.let { (it as c_2).close() }
        detector = null
        // Faces smaller than MINIMUM_FACE_SIZE are not reported.
        detector = f1_2.b(d_2(1, 1, 1, MINIMUM_FACE_SIZE)) as FaceDetectorImpl
    }

    override fun stop() {
        detector?.let { (it as c_2).close() }
        detector = null
    }

    companion object {
        const val MINIMUM_FACE_SIZE = 0.4f
    }
}
