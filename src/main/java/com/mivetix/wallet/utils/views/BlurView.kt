/*
 * A frame layout that starts hidden (GONE) and holds an optional blurTarget view reference.
 */
package com.mivetix.wallet.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class BlurView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs)
{
    init {
        this@BlurView.visibility = GONE
    }

    var blurTarget: View? = null
}
