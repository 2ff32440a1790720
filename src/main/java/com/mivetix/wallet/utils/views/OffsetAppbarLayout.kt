/*
 * AppBarLayout that registers an AppBarOffsetListener built from itself at construction and
 * carries a public, mutable currentScrollOffset field.
 */
package com.mivetix.wallet.utils.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout
import app.utils.views.AppBarOffsetListener

class OffsetAppbarLayout(context: Context, attrs: AttributeSet?) :
    AppBarLayout(context, attrs) {

    @JvmField
    var currentScrollOffset = 0

    init {
        addOnOffsetChangedListener(AppBarOffsetListener(this))
    }
}
