package app.support

import android.view.View
import com.xgo.wallet.R
import m8.yb_2
import w8.s1_2
import w8.u1_2

/**
 * View click binding helper: wires [DebouncedClickListener] to a callback.
 * Also supplies the value of [yb_2] through [s1_2].
 */
object ViewClickBinder : s1_2 {
    val autoSizeAttrs = intArrayOf(R.attr.minTextSize, R.attr.precision, R.attr.sizeToFit)

    override fun a(): Any? {
        val holder = u1_2.b
        return yb_2.b.a().c()
    }

    /** Set an on-click listener on the view with debouncing. */
    fun bindClick(view: View, callback: () -> Unit) {
        // Uses a 1500 ms window, and each call replaces any earlier click listener on the view.
        view.setOnClickListener(DebouncedClickListener(1500L, callback))
    }
}
