package preloading

import android.animation.ValueAnimator
import android.view.ViewPropertyAnimator

/** A placeholder view that pulses while its content loads; it keeps its running animators here. */
interface Preloadable {
    var hideAnimator: ViewPropertyAnimator?
    var preloadAnimator: ValueAnimator?
}
