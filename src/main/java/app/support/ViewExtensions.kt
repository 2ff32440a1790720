package app.support

import android.text.Spanned
import android.view.View
import androidx.core.text.HtmlCompat
import com.google.android.material.snackbar.Snackbar

// Extension forms of the view helpers in this package.

fun View.showSnackbar(
    message: String,
    style: SnackbarStyle = SnackbarStyle.NEUTRAL,
    duration: Int = Snackbar.LENGTH_SHORT,
) = SnackbarUtils.showSnackbar(this, message, style, duration)

fun View.showSnackbarRes(
    messageRes: Int,
    style: SnackbarStyle = SnackbarStyle.NEUTRAL,
    duration: Int = Snackbar.LENGTH_SHORT,
) = SnackbarUtils.showSnackbarRes(this, messageRes, style, duration)

/** A debounced click listener (see [ViewClickBinder.bindClick]). */
fun View.bindClick(callback: () -> Unit) = ViewClickBinder.bindClick(this, callback)

/** The string read as HTML (links, bold, line breaks). */
fun String.toHtmlText(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
