package anim

import android.view.animation.Interpolator

/**
 * Easing of the popup's enter slide: starts fast and slows to a stop (cubic decelerate).
 */
class EnterInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float {
        val remaining = 1f - input
        return 1f - remaining * remaining * remaining
    }
}
