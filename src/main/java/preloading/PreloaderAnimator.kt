package preloading

import android.animation.ValueAnimator
import android.view.View

/**
 * Shows and hides loading placeholders: a shown placeholder pulses its alpha until it is hidden,
 * then fades out.
 */
object PreloaderAnimator {

    private const val PULSE_MS = 800L
    private const val FADE_MS = 200L

    /** Starts pulsing when the view is attached while visible (placeholders start visible). */
    @JvmStatic
    fun attach(view: View, state: Preloadable) {
        if (view.visibility == View.VISIBLE) showPreloader(view, state)
    }

    @JvmStatic
    fun showPreloader(view: View, state: Preloadable) {
        state.hideAnimator?.cancel()
        state.hideAnimator = null
        view.visibility = View.VISIBLE
        if (state.preloadAnimator?.isRunning == true) return
        state.preloadAnimator = ValueAnimator.ofFloat(1f, 0.3f).apply {
            duration = PULSE_MS
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { view.alpha = it.animatedValue as Float }
            start()
        }
    }

    @JvmStatic
    fun hidePreloader(view: View, state: Preloadable) {
        state.preloadAnimator?.cancel()
        state.preloadAnimator = null
        state.hideAnimator = view.animate()
            .alpha(0f)
            .setDuration(FADE_MS)
            .withEndAction {
                view.visibility = View.INVISIBLE
                view.alpha = 1f
            }
            .also { it.start() }
    }
}
