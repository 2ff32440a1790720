/*
 * NestedScrollView tagged "popupScrollView" that applies insets through applyInsetsDebounce unless
 * its first insets attribute is false; that attribute defaults to true. Below API 30 it also
 * listens for global layout through ViewInsetsHolder while attached.
 */
package com.mivetix.wallet.utils.views

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import app.callbacks.StyleableAttributes
import app.support.applyInsetsDebounce
import app.utils.views.ViewInsetsHolder

class PopupNestedScrollView(context: Context, attrs: AttributeSet?) :
    NestedScrollView(context, attrs, 0) {

    private val layoutListener = ViewInsetsHolder(view = this)

    init {
        tag = "popupScrollView"

        // Lets content scroll into the padding area instead of being clipped at it.
        clipToPadding = false

        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            StyleableAttributes.insetsStyleable,
            0, 0
        )

        if (attributes.getBoolean(0, true)) {
            applyInsetsDebounce(2)
        }

        attributes.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Before API 30 the layout listener is needed to follow insets changes
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            layoutListener.view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener.listener)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removal runs on every API level; removing a listener that was never added leaves the
        // observer unchanged.
        layoutListener.view.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener.listener)
    }
}
