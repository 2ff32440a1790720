/*
 * Decodes images from content URIs, downsampled and turned upright from their EXIF orientation,
 * and compresses bitmaps to JPEG under a byte limit. loadSampledBitmap reads the bounds first,
 * picks a sample size and decodes, then passes the result to rotate. rotate returns a new bitmap
 * and recycles its input. compressToLimit first scales oversized bitmaps down to about imgSize
 * pixels, then lowers JPEG quality until the output fits.
 */
package app.support

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayOutputStream
import kotlin.math.sqrt

object BitmapUtils {

    /**
     * Example: a 4000x3000 image with a 1000x1000 request has halves of 2000x1500. The loop raises
     * inSampleSize from 1 to 2, then stops because 1500/2 is below 1000. The sample size steps by
     * one, not by powers of two. The !! throws if the resolver gives no descriptor, and finally
     * closes the descriptor on every other path.
     */
    fun loadSampledBitmap(context: Context, uri: Uri, reqWidth: Int, reqHeight: Int): Bitmap? {
        val parcelFileDescriptor = context.contentResolver.openFileDescriptor(uri, "r")!!
        try {
        val fileDescriptor = parcelFileDescriptor.fileDescriptor
        val emptyRect = Rect(0, 0, 0, 0)
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFileDescriptor(fileDescriptor, emptyRect, options)

        val width: Int = options.outWidth
        val height: Int = options.outHeight
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2
            // Increase inSampleSize while both halved dimensions still reach the requested size.
            while (halfHeight / inSampleSize >= reqHeight &&
                halfWidth / inSampleSize >= reqWidth
            ) {
                inSampleSize++
            }
        }

        options.inJustDecodeBounds = false
        options.inSampleSize = inSampleSize
        options.inMutable = true

        val bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor, emptyRect, options)

        val exifInterface = ExifInterface(fileDescriptor)
        // Every branch except NORMAL goes through rotate, so the undefined, flipped and other
        // cases still return a fresh bitmap and recycle the decoded one; ROTATE_90 uses -270
        // degrees, the same turn as +90.
        return when (exifInterface.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_UNDEFINED
        )) {
            ExifInterface.ORIENTATION_NORMAL -> {
                bitmap
            }
            ExifInterface.ORIENTATION_ROTATE_90 -> {
                rotate(bitmap, -270f)
            }
            ExifInterface.ORIENTATION_ROTATE_180 -> {
                rotate(bitmap, 180f)
            }
            ExifInterface.ORIENTATION_ROTATE_270 -> {
                rotate(bitmap, -90f)
            }
            else -> {
                rotate(bitmap, 0f)
            }
        }
        } finally {
            parcelFileDescriptor.close()
        }
    }

    /**
     * Scaling keeps the aspect ratio and makes width*height about imgSize. Example: 8000x6000
     * gives a ratio of 1.3333, newHeight sqrt(34078720/1.3333) = 5055 and newWidth 6740, for
     * 34,070,700 pixels.
     */
    fun compressToLimit(source: Bitmap): ByteArray? {
        val docSize = 10 * 1024 * 1024
        val imgSize = 34078720

        val bitmap = if (source.width * source.height > imgSize) {
            val ratio = source.width.toFloat() / source.height.toFloat()
            val newHeight = sqrt((imgSize / ratio).toDouble()).toInt()
            val newWidth = (ratio * newHeight).toInt()
            //resize source bitmap
            Bitmap.createScaledBitmap(source, newWidth, newHeight, true)
        } else {
            source
        }

        val byteArrayOutputStream = ByteArrayOutputStream()
        var compressQuality = 100

        // Each pass recompresses from scratch at the current quality, then lowers it by 1, 5 or
        // 10, clamped to 30. The loop ends when the output is within docSize or the lowered
        // quality reaches 30, so the returned bytes can still exceed docSize.
        do {
            byteArrayOutputStream.reset()

            bitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, byteArrayOutputStream)

            val bytesPerMp = (byteArrayOutputStream.size() / (bitmap.width * bitmap.height * 4)).toFloat()
            val qualityIncrement =
                if (bytesPerMp > 12) {
                    1
                } else if (bytesPerMp > 10.4) {
                    5
                } else {
                    10
                }
            compressQuality = (compressQuality - qualityIncrement).coerceIn(30, 100)

        } while (byteArrayOutputStream.size() > docSize && compressQuality > 30)

        return byteArrayOutputStream.toByteArray()
    }

    /**
     * The input bitmap is recycled, so callers must use only the returned one.
     */
    fun rotate(bitmap: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)

        return Bitmap.createBitmap(
            bitmap, 0, 0, bitmap.width, bitmap.height,
            matrix, true
        ).also {
            bitmap.recycle()
        }
    }
}
