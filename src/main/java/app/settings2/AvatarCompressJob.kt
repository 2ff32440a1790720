/*
 * Loads the image at the URI, sampled with 400 by 400 bounds, encodes it as JPEG at quality 70 in
 * memory and uploads the bytes through the view model's repository.
 */
package app.settings2

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.mivetix.wallet.screens.settings.ProfileViewModel
import app.support.BitmapUtils
import java.io.ByteArrayOutputStream

class AvatarCompressJob(
    val context: Context,
    val uri: Uri, 
    val viewModel: ProfileViewModel
) {

    suspend operator fun invoke() {
        val bitmap = BitmapUtils.loadSampledBitmap(context, uri, MAX_WIDTH, MAX_HEIGHT)

        val stream = ByteArrayOutputStream()
        // Bitmap.compress takes quality on a 0 to 100 scale, so 70 keeps moderate detail.
        bitmap!!.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream)
        viewModel.repository.uploadAvatar(stream.toByteArray())
    }

    private companion object {
        const val MAX_WIDTH = 400
        const val MAX_HEIGHT = 400

        const val JPEG_QUALITY = 70
    }
}
