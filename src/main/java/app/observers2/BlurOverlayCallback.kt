package app.observers2

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.mivetix.wallet.utils.views.BlurView

/**
 * Puts the blurred image of [textView] over it: an overlay view tagged "e" in [blurView], sized and
 * placed like the text, and shows the blur view.
 */
class BlurOverlayCallback(
    private val blurView: BlurView,
    private val textView: AppCompatTextView,
) {

    fun done(bitmap: Bitmap) {
        blurView.findViewWithTag<View>("e")?.let { blurView.removeView(it) }
        val overlay = View(blurView.context)
        overlay.tag = "e"
        overlay.background = BitmapDrawable(blurView.resources, bitmap)
        val params = FrameLayout.LayoutParams(textView.measuredWidth, textView.measuredHeight)
        blurView.addView(overlay, params)
        blurView.blurTarget = textView
        blurView.visibility = View.VISIBLE
    }
}
