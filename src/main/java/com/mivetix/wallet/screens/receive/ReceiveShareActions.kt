package com.mivetix.wallet.screens.receive

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.support.SnackbarStyle
import app.support.SnackbarUtils
import com.google.android.material.snackbar.Snackbar

/** The action of a top snack (e.g. "share" after a copy). */
fun interface Callback {
    fun invoke()
}

/** Puts [text] on the clipboard as plain text; nothing happens for null text or without a clipboard service. */
fun Fragment.copyToClipboard(text: String?) {
    if (text == null) return
    val clipboard = ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java) ?: return
    clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
}

/** Opens the system chooser to send [text] as plain text to another app. */
fun Fragment.shareWithApp(text: String?) {
    if (text == null) return
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
    }
    startActivity(Intent.createChooser(intent, null))
}

/** Shows [message] in a success snackbar whose [actionText] button runs [onClick]. */
fun Fragment.showTopSnack(message: String, actionText: String, onClick: Callback) {
    SnackbarUtils.makeSnackbar(requireView(), message, SnackbarStyle.SUCCESS, Snackbar.LENGTH_LONG)
        .setAction(actionText) { onClick.invoke() }
        .show()
}
