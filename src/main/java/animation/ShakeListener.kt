package animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.HapticFeedbackConstants
import android.view.View

/** Shake of a wrong-PIN field: a haptic tick when it starts, the view back in place when it ends. */
class ShakeListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
    }

    override fun onAnimationEnd(animation: Animator) {
        view.translationX = 0f
    }
}
