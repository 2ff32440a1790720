package com.mivetix.wallet.utils.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.observers3.OnClickAction

class CopyableTextView(context: Context, attributeSet: AttributeSet?) : AppCompatTextView(context, attributeSet) {

    init {
        // All click behavior comes from the OnClickAction attached here.
        setOnClickListener(OnClickAction(context, this, 3))
    }

    companion object { const val MODE_NONE = 0 }
}
