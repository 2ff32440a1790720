/*
 * RecyclerView tagged "popupRecycler" that always calls applyInsetsDebounce in init. Below API 30
 * it listens for global layout through ViewInsetsHolder while attached.
 */
package com.mivetix.wallet.utils.views

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.support.applyInsetsDebounce
import app.utils.views.ViewInsetsHolder

class PopupRecyclerView(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs, 0) {

    private val layoutListener = ViewInsetsHolder(view = this)

    init {
        tag = "popupRecycler"
        // Content scrolls into the padding instead of being clipped at it.
        clipToPadding = false
        applyInsetsDebounce(2)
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
        // Runs on every API level, matching the attach-time registration below API 30.
        layoutListener.view.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener.listener)
    }
}
