package app.support

import android.os.SystemClock
import android.view.View

/** Click listener with rate limiting to prevent double-clicks, recomputed from SystemClock at call. */
class DebouncedClickListener(
    val intervalMillis: Long,
    val action: () -> Unit,
) : View.OnClickListener {
    var lastClickTime: Long = 0
    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        // A click that comes sooner than intervalMillis after the last completed action is
        // ignored.
        if (now - lastClickTime < intervalMillis) return
        action()
        // The time is taken after action, so the interval counts from its finish.
        lastClickTime = SystemClock.elapsedRealtime()
    }
}
