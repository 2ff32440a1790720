package snsui

import android.content.Context
import android.view.View
import android.widget.TextView
import app.vision.fromHtml

/** The id of the string resource [name], or 0 when there is none. */
fun findStringResId(context: Context, name: String): Int =
    context.resources.getIdentifier(name, "string", context.packageName)

/** [text] as shown on the verification screens (HTML formatted); null for null. */
fun formatText(text: CharSequence?, context: Context): CharSequence? = text?.toString()?.fromHtml(context)

/** Shows [text], or hides the view when there is none. */
fun TextView.setTextBySnsStateOrGone(text: CharSequence?) {
    this.text = text
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}
