/*
 * Decodes an image file through the view model's decodeBitmap, turns it upright by its EXIF
 * rotation, and returns null when anything fails.
 */
package app.jalnedor.preview

import android.graphics.Bitmap
import android.graphics.Matrix
import java.io.File
import app.logging.Logger2
import androidx.exifinterface.media.ExifInterface

fun decodeImage(file: File, viewModel: PhotoDocumentPreviewViewModel) = kotlin.runCatching {
    with(ExifInterface(file)) {
        var result: Bitmap = viewModel.decodeBitmap(file.absolutePath)
        // At 90 or 270 degrees the new bitmap has width and height swapped, and the unrotated
        // source is recycled once copied.
        if (rotationDegrees != 0) {
            val width = result.width
            val height = result.height
            val matrix = Matrix().apply { setRotate(rotationDegrees.toFloat()) }
            val rotatedBitmap = Bitmap.createBitmap(result, 0, 0, width, height, matrix, true)
            result.recycle()
            result = rotatedBitmap
        }
        result
    }
}.onFailure { e ->
    Logger2.log(e)
    // runCatching also catches Errors, but only Exceptions reach logError.
    if (e is Exception) {
        viewModel.logError("Can't decode image", e)
    }
}.getOrNull()
