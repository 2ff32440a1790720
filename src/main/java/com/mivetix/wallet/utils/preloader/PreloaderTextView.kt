/*
 * A text view implementing Preloadable that stores its hide and preload animators in these fields
 * and passes itself to PreloaderAnimator.attach, as both view and Preloadable, each time it is
 * attached to a window.
 */
package com.mivetix.wallet.utils.preloader

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.ViewPropertyAnimator
import androidx.appcompat.widget.AppCompatTextView
import preloading.PreloaderAnimator
import preloading.Preloadable

class PreloaderTextView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs, 0), Preloadable {

    override var hideAnimator: ViewPropertyAnimator? = null
    override var preloadAnimator: ValueAnimator? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        PreloaderAnimator.attach(this, this)
    }
}
