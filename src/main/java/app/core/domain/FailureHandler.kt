package app.core.domain

import com.google.android.gms.tasks.OnFailureListener

/** A failed detection is reported as Unknown for its frame. */
internal class FailureHandler(
    private val listener: (CameraFaceDetector.DetectionResult) -> Unit,
    private val frame: CameraFaceDetector.Frame,
) : OnFailureListener {

    override fun onFailure(e: Exception) {
        listener(CameraFaceDetector.DetectionResult.Unknown(frame))
    }
}
