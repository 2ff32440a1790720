/*
 * Encodes a camera frame's YUV bytes as JPEG and reports the image size after rotation. When
 * frame.rotation asks for it, the bytes are first turned 90 or 270 degrees clockwise. Buffers hold
 * a Y plane of width * height bytes followed by interleaved two-byte chroma pairs, width * height
 * * 3 / 2 bytes in all. rotateYuvBuffer performs the 90 degree turn, and the 270 degree case
 * builds on it.
 */
package app.vision

import android.graphics.Rect
import android.graphics.YuvImage
import app.core.domain.CameraFaceDetector
import java.io.ByteArrayOutputStream

internal object YuvJpegConverter {

    @JvmStatic
    fun convertToJpeg(frame: CameraFaceDetector.Frame, quality: Int): CameraFaceDetector.DecodedImage {
        // frame.rotation picks a 90 or 270 degree turn, which swaps width and height; other values
        // pass the data through unchanged.
        val (data, width, height) = when (frame.rotation) {
            // A 640 x 480 frame comes out 480 wide and 640 tall.
            90 -> Triple(frame.data.rotateYuvBuffer(frame.width, frame.height), frame.height, frame.width)
            270 -> {
                // A 90 degree rotation followed by reversing both planes gives the 270 degree rotation
                val rotated = frame.data.rotateYuvBuffer(frame.width, frame.height)
                val ySize = frame.width * frame.height
                val bufferSize = ySize * 3 / 2
                val arr = ByteArray(bufferSize)
                var out = 0
                for (index in ySize - 1 downTo 0) {
                    arr[out++] = rotated[index]
                }
                var index = bufferSize - 1
                // Chroma is reversed pair by pair, keeping the two bytes of each pair in order.
                // With ySize 8 and bufferSize 12, arr[8] and arr[9] take rotated[10] and
                // rotated[11].
                while (index >= ySize) {
                    arr[out++] = rotated[index - 1]
                    arr[out++] = rotated[index]
                    index -= 2
                }
                Triple(arr, frame.height, frame.width)
            }
            else -> Triple(frame.data, frame.width, frame.height)
        }

        return ByteArrayOutputStream().use { stream ->
            val yuvImage = YuvImage(data, frame.format, width, height, null)
            val rect = Rect(0, 0, width, height)
            yuvImage.compressToJpeg(rect, quality, stream)
            CameraFaceDetector.DecodedImage(
                imageWidth = width,
                imageHeight = height,
                jpeg = stream.toByteArray()
            )
        }
    }

    @JvmStatic
    fun ByteArray.rotateYuvBuffer(frameWidth: Int, frameHeight: Int) : ByteArray {
        // The source must hold at least this many bytes, or get throws an
        // IndexOutOfBoundsException.
        val bufferSize = frameWidth * frameHeight * 3 / 2
        val outputBuffer = ByteArray(bufferSize)

        var stride = 0

        // Y data rotation, clockwise
        for (x in 0 until frameWidth) {
            for (y in frameHeight - 1 downTo 0) {
                // With width 4 and height 2, output row 0 is source bytes 4 and 0 and row 1 is
                // bytes 5 and 1, giving an image 2 wide and 4 tall.
                outputBuffer[stride++] = get(y * frameWidth + x)
            }
        }

        // U and V data rotation, clockwise, written from the end of the buffer
        val offset = frameWidth * frameHeight
        var index = bufferSize - 1
        for (x in frameWidth - 1 downTo 1 step 2) {
            for (y in 0 until frameHeight / 2) {
                // Each x step moves one chroma pair (x - 1, x), written backwards so the pair
                // keeps its byte order.
                outputBuffer[index--] = get(offset + y * frameWidth + x)
                outputBuffer[index--] = get(offset + y * frameWidth + x - 1)
            }
        }

        return outputBuffer
    }

}
