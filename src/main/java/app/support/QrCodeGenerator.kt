/*
 * Renders a string as a QR code Bitmap with ZXing. Set modules are painted in the qrColor resource
 * and all other pixels in qrBackgroundColor. Exceptions from the encoder other than
 * WriterException are wrapped in one, so callers handle a single exception type.
 */
package app.support

import android.content.Context
import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.xgo.wallet.R

class QrCodeGenerator(val context: Context) {
    @Throws(WriterException::class)
    fun encodeQrBitmap(content: String?, width: Int, height: Int, hints: Map<EncodeHintType, *>?): Bitmap {
        val bitMatrix: BitMatrix = try {
            QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
        } catch (we: WriterException) {
            throw we
        } catch (ue: Exception) {
            throw WriterException(ue)
        }

        val qrColor = ContextCompat.getColor(context, R.color.qrColor)
        val qrBackgroundColor = ContextCompat.getColor(context, R.color.qrBackgroundColor)

        val bitMatrixWidth = bitMatrix.width
        val bitMatrixHeight = bitMatrix.height
        // ZXing may return a matrix larger than the requested width and height when the code needs
        // more room, so every size below comes from the matrix.
        val pixels = IntArray(bitMatrixWidth * bitMatrixHeight)
        for (y in 0 until bitMatrixHeight) {
            // Pixels are stored row-major at y * width + x. In a 200-wide matrix, (3, 2) is index
            // 403.
            val offset = y * bitMatrixWidth
            for (x in 0 until bitMatrixWidth) {
                pixels[offset + x] = if (bitMatrix.get(x, y)) qrColor else qrBackgroundColor
            }
        }

        return Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_8888).apply {
            // The stride equals the matrix width, which matches the row-major layout of the pixel
            // array.
            setPixels(pixels, 0, bitMatrixWidth, 0, 0, bitMatrixWidth, bitMatrixHeight)
        }
    }
}
