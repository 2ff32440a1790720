package com.mivetix.wallet.utils.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import android.content.ClipData
import android.content.ClipboardManager
import androidx.core.content.ContextCompat
import app.support.SnackbarStyle
import app.support.SnackbarUtils
import com.xgo.wallet.R

class CopyableTextView(context: Context, attributeSet: AttributeSet?) : AppCompatTextView(context, attributeSet) {

    init {
        // A click copies the text. When no ClipboardManager is resolved, nothing is copied and no
        // snackbar appears; the snackbar only shows after the clip is set.
        setOnClickListener {
            val clipboardManager = ContextCompat.getSystemService(context, ClipboardManager::class.java)
            if (clipboardManager != null) {
                clipboardManager.setPrimaryClip(ClipData.newPlainText("", text.toString()))
                SnackbarUtils.showSnackbar(this, context.getString(R.string.copied), SnackbarStyle.SUCCESS)
            }
        }
    }

    companion object { const val MODE_NONE = 0 }
}
