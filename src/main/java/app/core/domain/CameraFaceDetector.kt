package app.core.domain

import android.graphics.RectF

/** Detects a face in camera frames and reports where it lies. */
interface CameraFaceDetector {

    fun start()

    fun stop()

    /**
     * The result is delivered through the listener rather than returned, so an implementation may
     * call it later or not at all.
     */
    fun detect(
        rect: RectF,
        rotation: Int,
        imageFormat: Int,
        width: Int,
        height: Int,
        data: ByteArray,
        listener: (DetectionResult) -> Unit,
    )

    /** [detect] with the frame format given before the rotation. */
    fun analyze(rect: RectF, imageFormat: Int, rotation: Int, width: Int, height: Int, data: ByteArray, listener: (DetectionResult) -> Unit) =
        detect(rect, rotation, imageFormat, width, height, data, listener)

    class ImageSize(val width: Int, val height: Int)

    class DecodedImage(val imageWidth: Int, val imageHeight: Int, val jpeg: ByteArray)

    /**
     * Holds the caller's own byte array, so each result can be tied back to the exact frame it
     * came from.
     */
    class Frame(val data: ByteArray, val width: Int, val height: Int, val rotation: Int, val format: Int)

    sealed class DetectionResult(val frame: Frame) {

        /** Unknown error */
        class Unknown(frame: Frame) : DetectionResult(frame)

        /** Face detected */
        class Success(
            frame: Frame,
            val imageSize: ImageSize,

            // Face frame relative to the image size, mirrored horizontally
            val faceRect: RectF,
        ) : DetectionResult(frame)

        /** Face not detected */
        class NoFace(frame: Frame) : DetectionResult(frame)

        /** Detected face is out of the given rect */
        class OutOfBounds(frame: Frame, val rect: RectF) : DetectionResult(frame)

        /** Multiple faces detected */
        class MultipleFaces(frame: Frame) : DetectionResult(frame)
    }
}
