package liveness

import androidx.dynamicanimation.animation.DynamicAnimation
import app.logging.Logger2

/** What runs when the face check's result image has sprung in: it is logged. */
object ScaleEndAction : () -> Unit {
    override fun invoke() {
        Logger2.log("Liveness result is shown")
    }
}

/** Runs [action] when a spring animation ends. */
class SpringEndListener(private val action: () -> Unit) : DynamicAnimation.OnAnimationEndListener {
    override fun onAnimationEnd(animation: DynamicAnimation<*>?, canceled: Boolean, value: Float, velocity: Float) {
        action()
    }
}
