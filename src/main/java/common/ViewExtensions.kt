package common

import android.view.View
import app.support.DebouncedClickListener

/** Runs [block] on each view, with the view as receiver. */
fun forEachView(views: Array<View>, block: View.() -> Unit) {
    views.forEach { it.block() }
}

/** A click listener that ignores repeated taps within [intervalMillis]. */
fun View.setDebouncedClickListener(intervalMillis: Long = 300L, action: () -> Unit) {
    setOnClickListener(DebouncedClickListener(intervalMillis, action))
}
