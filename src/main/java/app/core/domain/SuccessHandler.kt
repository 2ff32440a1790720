package app.core.domain

import android.graphics.RectF
import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.vision.face.Face

/**
 * Maps the faces ML Kit found in one frame to a DetectionResult: none is NoFace, several are
 * MultipleFaces, and one face is given as a rect in 0..1 of the (upright) image, mirrored
 * horizontally like AndroidFaceDetector's, and checked against the border rect.
 */
internal class SuccessHandler(
    private val listener: (CameraFaceDetector.DetectionResult) -> Unit,
    private val frame: CameraFaceDetector.Frame,
    private val imageWidth: Int,
    private val imageHeight: Int,
    private val detector: MlKitFaceDetector,
    private val border: RectF,
) : OnSuccessListener<List<Face>> {

    override fun onSuccess(faces: List<Face>) {
        val result = when (faces.size) {
            0 -> CameraFaceDetector.DetectionResult.NoFace(frame)
            1 -> {
                val box = faces[0].boundingBox
                val faceRect = RectF(
                    (imageWidth - box.right).toFloat() / imageWidth,
                    box.top.toFloat() / imageHeight,
                    (imageWidth - box.left).toFloat() / imageWidth,
                    box.bottom.toFloat() / imageHeight,
                )
                if (!border.contains(faceRect)) {
                    CameraFaceDetector.DetectionResult.OutOfBounds(frame, faceRect)
                } else {
                    CameraFaceDetector.DetectionResult.Success(frame, CameraFaceDetector.ImageSize(imageWidth, imageHeight), faceRect)
                }
            }
            else -> CameraFaceDetector.DetectionResult.MultipleFaces(frame)
        }
        listener(result)
    }
}
