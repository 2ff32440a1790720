package extensions

import android.widget.TextView
import app.extensions.setTextOrHide as showTextOrHide

/** Sets [text], hiding the view (GONE) when the text is null or blank. */
fun TextView.setTextOrHide(text: CharSequence?) = showTextOrHide(text)
