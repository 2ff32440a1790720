package app.core.domain

import com.google.android.gms.tasks.OnFailureListener

/** A failed detection is reported as Unknown for its frame. */
internal class FailureHandler(
    private val listener: (FaceDetector2.DetectionResult) -> Unit,
    private val frame: FaceDetector2.Frame,
) : OnFailureListener {

    override fun onFailure(e: Exception) {
        listener(FaceDetector2.DetectionResult.Unknown(frame))
    }
}
