package app.kyc.hilt

import android.graphics.drawable.Drawable
import android.view.View

/**
 * Hides the given view, the item's progress indicator, from either callback.
 */
class ImageLoadListener(private val view: View) : a5.g_2<Drawable> {
    public override fun a(resource: Drawable, transition: b5.g_2<in Drawable>?) {
        view.visibility = View.GONE
    }

    public override fun b(placeholder: b5.g_2<in Drawable>?) {
        view.visibility = View.GONE
    }

}
