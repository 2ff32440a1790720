package anim

import android.view.animation.Interpolator
import kotlin.math.PI
import kotlin.math.cos

/**
 * Easing of the popup's close and spring-back slides: speeds up, then slows down.
 */
class SlideInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float {
        return (cos((input + 1f) * PI) / 2.0 + 0.5).toFloat()
    }
}
