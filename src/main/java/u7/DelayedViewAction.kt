package u7

import android.widget.TextView

/** Actions posted on a view to run later; [kind] picks the action. */
class DelayedViewAction(private val view: TextView, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // After a copy: the value can be copied again and the success/failure icon goes away.
            2 -> {
                view.isEnabled = true
                view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }
    }
}
