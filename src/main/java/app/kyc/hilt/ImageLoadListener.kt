/*
 * Glide listener that hides the given view, such as a progress indicator, when a load finishes.
 */
package app.kyc.hilt

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageLoadListener(private val view: View) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        view.visibility = View.GONE
        // Returning false lets Glide still deliver the drawable to the target.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean {
        view.visibility = View.GONE
        // Returning false lets Glide still apply its error or placeholder handling to the target.
        return false
    }

}
