/*
 * Runs a looping motion on the fragment's phone image. run() first cancels whatever animator the
 * fragment already holds. It then starts three synchronized animators and stores the set both here
 * and in the fragment's pulseAnimator. A detach listener cancels the set once the view leaves the
 * window.
 */
package app.allavo

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import effects.MotionUpdateListener

class IconAnimationStarter internal constructor(
	view: View,
	private val fragment: MrtdReadFragment
) : Runnable {

	private var runningAnimator: AnimatorSet? = null

	init {
		view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
			override fun onViewAttachedToWindow(v: View) {}
			override fun onViewDetachedFromWindow(v: View) {
				runningAnimator?.cancel()
				runningAnimator = null
			}
		})
	}

	override fun run() {
		// Cancelling first keeps two looping sets from driving the same view properties at once.
		fragment.pulseAnimator?.cancel()
		// For a view 300 px wide, the offset swings between 0 and 100 px; with no view, the end
		// value is 0.
		val x = ObjectAnimator.ofFloat(
			fragment.phoneView,
			"translationX",
			0f,
			(fragment.phoneView?.width ?: 0) / 3f
		).apply {
			duration = 2000.toLong()
			repeatCount = ValueAnimator.INFINITE
			repeatMode = ValueAnimator.REVERSE
			// Only the horizontal animator carries the update listener, so only it triggers the
			// per-frame callback.
			addUpdateListener(MotionUpdateListener(fragment, 1))
		}

		val y = ObjectAnimator.ofFloat(
			fragment.phoneView,
			"translationY",
			0f,
			(fragment.phoneView?.height ?: 0) / 7f
		).apply {
			duration = 2000.toLong()
			repeatCount = ValueAnimator.INFINITE
			repeatMode = ValueAnimator.REVERSE
		}

		val rotation = ObjectAnimator.ofFloat(fragment.phoneView, "rotation", 0f, 27f)
			.apply {
				duration = 2000.toLong()
				repeatCount = ValueAnimator.INFINITE
				repeatMode = ValueAnimator.REVERSE
			}

		val animatorSet = AnimatorSet().apply {
			play(x).with(y).with(rotation)
		}
		animatorSet.start()
		runningAnimator = animatorSet
		fragment.pulseAnimator = animatorSet
	}

}
