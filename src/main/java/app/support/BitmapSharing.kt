package app.support

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

/** Hands a bitmap on for sharing as a content uri of a file in the share cache. */
object BitmapSharing {
    /**
     * Writes the bitmap through [ClipboardShare.saveBitmapToShareCache]; when the file cannot be
     * written, onReady is not called.
     */
    @JvmStatic
    fun share(context: Context, bitmap: Bitmap, onReady: (Uri) -> Unit) {
        ClipboardShare.saveBitmapToShareCache(context, bitmap)?.let(onReady)
    }
}
