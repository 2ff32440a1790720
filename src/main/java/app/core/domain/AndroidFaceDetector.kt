/*
 * Runs face detection on one camera frame with the platform FaceDetector and hands the outcome to
 * the listener before detect returns. The frame is converted to JPEG, decoded into a downsampled
 * RGB_565 bitmap and searched for at most two faces. A single face becomes a normalized,
 * horizontally mirrored box that is checked against the caller's bounds. The detector object is
 * built lazily and kept between frames until stop clears it. Any exception is logged and reported
 * as NoFace.
 */
package app.core.domain

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.graphics.RectF
import android.media.FaceDetector
import app.logging.Logger2
import app.vision.YuvJpegConverter

internal class AndroidFaceDetector : CameraFaceDetector {

    private var detector: FaceDetector? = null

    override fun detect(
        rect: RectF,
        rotation: Int,
        imageFormat: Int,
        width: Int,
        height: Int,
        data: ByteArray,
        listener: (CameraFaceDetector.DetectionResult) -> Unit,
    ) {
        val frame = CameraFaceDetector.Frame(data, width, height, rotation, imageFormat)
        val results = try {
            val decoded = YuvJpegConverter.convertToJpeg(frame, 100)
            val options = BitmapFactory.Options()
            // Takes the larger of the two integer ratios, so a 1920x1080 frame gives max(3, 2) =
            // 3; frames under 512 pixels give 0, which BitmapFactory treats as no downsampling.
            options.inSampleSize =
                (decoded.imageWidth / MAX_FACE_ANALYSIS_SIZE).coerceAtLeast(decoded.imageHeight / MAX_FACE_ANALYSIS_SIZE)
            // The platform FaceDetector accepts only RGB_565 bitmaps, so the decoded image is
            // copied into that format.
            val bitmap = BitmapFactory.decodeByteArray(decoded.jpeg, 0, decoded.jpeg.size, options).copy(Bitmap.Config.RGB_565, false) // Transform Jpeg to Bitmap

            // Takes its size from the first bitmap it sees and is reused for later frames until
            // stop() sets it back to null.
            val faceDetector = detector ?: FaceDetector(bitmap.width, bitmap.height, 2).also { this.detector = it }

            val faceArray = Array<FaceDetector.Face?>(2) { null }
            faceDetector.findFaces(bitmap, faceArray)
            val faceResult = faceArray.filterNotNull()
            // The array has only two slots, so the else branch covers exactly two found faces.
            when (faceResult.size) {
                0 -> CameraFaceDetector.DetectionResult.NoFace(frame)
                1 -> mapFaceToRect(rect, faceArray.first { it != null }!!, frame, CameraFaceDetector.ImageSize(bitmap.width, bitmap.height))
                else -> {
                    CameraFaceDetector.DetectionResult.MultipleFaces(frame)
                }
            }
        } catch (e: Exception) {
            Logger2.error(e)
            CameraFaceDetector.DetectionResult.NoFace(frame)
        }

        listener(results)
    }

    override fun start() {
        // NO-OP
    }

    override fun stop() {
        this.detector = null
    }

    /**
     * Returns NoFace when confidence is below 0.3. The box is centred on the midpoint, with a
     * half-width of the eye distance and a half-height of 1.5 times it. It is then scaled to 0..1
     * and flipped horizontally. For example, midpoint (100,120), eye distance 40 and a 200x240
     * bitmap give (60,60,140,180), which becomes (0.3,0.25,0.7,0.75).
     */
    fun mapFaceToRect(border: RectF, face: FaceDetector.Face, frame: CameraFaceDetector.Frame, imageSize: CameraFaceDetector.ImageSize): CameraFaceDetector.DetectionResult {
        val confidence = face.confidence()
        if (confidence < CONFIDENCE_THRESHOLD) {
            return CameraFaceDetector.DetectionResult.NoFace(frame)
        }

        val point = PointF()
        face.getMidPoint(point)
        val faceRect = RectF(
            point.x - face.eyesDistance(),
            point.y.toInt() - face.eyesDistance() * INDICATOR_HEIGHT_EXPANSION_RATIO,
            point.x.toInt() + face.eyesDistance(),
            point.y.toInt() + face.eyesDistance() * INDICATOR_HEIGHT_EXPANSION_RATIO,
        )

        // use mirrored image horizontally
        val mirroredFaceRect = RectF(
            (imageSize.width - faceRect.right) / imageSize.width,
            faceRect.top / imageSize.height,
            (imageSize.width - faceRect.left) / imageSize.width,
            faceRect.bottom / imageSize.height,
        )

        // The border must use the same 0..1 mirrored coordinates, and the whole face box must lie
        // inside it to count as Success.
        return if (!border.contains(mirroredFaceRect)) {
            CameraFaceDetector.DetectionResult.OutOfBounds(frame, mirroredFaceRect)
        } else {
            CameraFaceDetector.DetectionResult.Success(frame, imageSize, mirroredFaceRect)
        }
    }

    private companion object {
        // Maximum analysis size; larger images are downsampled
        const val MAX_FACE_ANALYSIS_SIZE: Int = 512
        const val CONFIDENCE_THRESHOLD: Float = 0.3f

        const val INDICATOR_HEIGHT_EXPANSION_RATIO = 1.5f
    }
}
