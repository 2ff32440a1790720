package animations

import android.view.View

/** Fades a view in when its content has arrived. */
object ViewAnimator {
    private const val FADE_IN_MS = 200L

    @JvmStatic
    fun animate(view: View) {
        view.visibility = View.VISIBLE
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(FADE_IN_MS).start()
    }
}
