package app.support

import android.view.View
import com.xgo.wallet.R

/**
 * View click binding helper: wires [DebouncedClickListener] to a callback.
 */
object ViewClickBinder {
    @JvmField
    val autoSizeAttrs = intArrayOf(R.attr.minTextSize, R.attr.precision, R.attr.sizeToFit)

    /** Set an on-click listener on the view with debouncing. */
    @JvmStatic
    fun bindClick(view: View, callback: () -> Unit) {
        // Uses a 1500 ms window, and each call replaces any earlier click listener on the view.
        view.setOnClickListener(DebouncedClickListener(1500L, callback))
    }

    /** The same as [bindClick]. */
    @JvmStatic
    fun bind(view: View, callback: () -> Unit) = bindClick(view, callback)
}
