/*
 * Renders the first page of a PDF into a bitmap the size of that page, returning null for a null
 * file or on any Exception.
 */
package app.jalnedor.preview

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.File
import app.logging.Logger2

fun decodePdf(file: File?, viewModel: PhotoDocumentPreviewViewModel): Bitmap? {
    if (file == null) {
        return null
    }

    return try {
        // The nested use blocks close the page, renderer and descriptor in reverse order, even
        // when rendering throws.
        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { fileDescriptor ->
            PdfRenderer(fileDescriptor).use { renderer ->
                renderer.openPage(0).use { page ->
                    val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)

                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    bitmap
                }
            }
        }
    } catch (e: Exception) {
        Logger2.log(e)
        viewModel.logError("Can't decode PDF", e)
        null
    }
}
