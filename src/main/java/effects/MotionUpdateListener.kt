package effects

import android.animation.ValueAnimator
import app.allavo.MrtdReadFragment

/**
 * Follows a moving animation frame by frame; [kind] 1 is the chip-reading hint of
 * [MrtdReadFragment]: the NFC icon lights up as the phone image moves onto the document.
 */
class MotionUpdateListener(private val owner: Any, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            1 -> (owner as MrtdReadFragment).nfcIconView?.alpha = animation.animatedFraction
        }
    }
}
