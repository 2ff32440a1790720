package app.support

import android.text.Spanned

/** HTML built up in a buffer, rendered like String.toHtmlText. */
fun StringBuffer.toHtmlText(): Spanned = toString().toHtmlText()
