/*
 * Writes a bitmap as a PNG to a new file under filesDir/share, exposes it through FileProvider,
 * and puts that content URI on the clipboard. copyQrToClipboard relies on saveBitmapToShareCache
 * returning a URI. If there is no clipboard service or the URI is null, it returns quietly and
 * onCopied is not called.
 */
package app.support

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.core.content.getSystemService
import java.io.File
import java.io.IOException

/** Copies a QR bitmap to the clipboard through a shared cache file. */
object ClipboardShare {
    @JvmStatic
    fun copyQrToClipboard(context: Context, bitmap: Bitmap, onCopied: (() -> Unit)?) {
        context.getSystemService<ClipboardManager>()?.apply {
            val uri = saveBitmapToShareCache(context, bitmap) ?: return
            setPrimaryClip(ClipData.newUri(context.contentResolver, "QR", uri))
            onCopied?.invoke()
        }
    }

    @JvmStatic
    fun saveBitmapToShareCache(context: Context, bitmap: Bitmap): Uri? {
        var uri: Uri? = null
        try {
            val shareFilePath = context.filesDir.absolutePath + "/share"
            val shareDir = File(shareFilePath)
            if (!shareDir.exists()) {
                shareDir.mkdirs()
            }

            // createTempFile gives each call a unique name, and nothing here deletes older files.
            // getUriForFile needs a manifest-declared FileProvider with this authority and a path
            // covering the directory; otherwise it throws IllegalArgumentException, which the
            // IOException catch does not handle.
            val shareFile = File.createTempFile("qr_code", ".png", shareDir)
            shareFile.outputStream().use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }

            uri = FileProvider.getUriForFile(context, "com.xgo.wallet", shareFile)
        } catch (ex: IOException) {
            log(IoExceptionLogger(ex))
        }

        return uri
    }
}
