/*
 * Wraps a pin entry layout. init inflates it, finds the CirclePinField and the message text by ID
 * and builds the binding, failing with the resource name if either is missing. clear empties the
 * field. playAnimation runs an inflated animator on the field, with haptic feedback when it
 * starts.
 */
package com.mivetix.wallet.utils.views

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import app.databinding.PinCodeBinding
import com.poovam.pinedittextfield.CirclePinField
import com.xgo.wallet.R

class PinView(context: Context, set: AttributeSet?) :
    FrameLayout(context, set) {

    val binding: PinCodeBinding

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.pincode, this, false)
        addView(root)

        val pinField = ViewBindings.findChildViewById<CirclePinField>(root, R.id.editText)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.editText))
        val message = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.message)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.message))

        // The root must be a ConstraintLayout or the cast throws.
        binding = PinCodeBinding(root as ConstraintLayout, pinField, message)
    }

    /** Empties the pin field. */
    fun clear() {
        binding.pinField.setText(null)
    }

    fun playAnimation() {
        // A new Animator is loaded on each call, so overlapping calls run separate animators on
        // the same field.
        val set: Animator = AnimatorInflater
            .loadAnimator(context, R.animator.qr_anim)
            .apply {
                setTarget(binding.pinField)
                interpolator = FastOutSlowInInterpolator()
            }
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                // The CONFIRM constant exists only from API 30, so older devices get the animation
                // without haptics.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    performHapticFeedback(
                        HapticFeedbackConstants.CONFIRM,
                        HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING or
                            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                    )
                }
            }

            override fun onAnimationEnd(p0: Animator) {}
            override fun onAnimationCancel(p0: Animator) {}
            override fun onAnimationRepeat(p0: Animator) {}
        })
        set.start()
    }
}
