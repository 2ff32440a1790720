package extensions

import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Calls [block] with the view, the window insets and the view's padding as it was when this was
 * called, each time insets are applied; the insets [block] returns are passed on.
 */
fun View.doOnApplyInsets(block: (View, WindowInsetsCompat, Rect) -> WindowInsetsCompat) {
    val initialPadding = Rect(paddingLeft, paddingTop, paddingRight, paddingBottom)
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets -> block(view, insets, initialPadding) }
    ViewCompat.requestApplyInsets(this)
}
