package app.vision

import android.content.Context
import android.text.Spanned

/** This text read as HTML (links, bold, line breaks) for a TextView. */
fun String.fromHtml(context: Context): Spanned = ActivityUtils.toSpanned(this, context)!!

/** Same as [fromHtml]; the name some screens use. */
fun String.toHtml(context: Context): Spanned = fromHtml(context)

/** The first of the string resources named [names] that exists, most specific first; else "". */
fun Context.getStringWithFallbacks(vararg names: String): CharSequence = ActivityUtils.resolveString(this, *names)

/** Same as [getStringWithFallbacks], as a String. */
fun Context.resolveString(vararg names: String): String = ActivityUtils.resolveString(this, *names)

/** The screen text [resId] in the session's language. */
fun Context.resolveString(resId: Int): String = getString(resId)

/** Makes the links of this view's text call [onClick] with their URL instead of opening it. */
fun android.widget.TextView.onLinkClick(onClick: (String) -> Unit) = ActivityUtils.setOnLinkClick(this, onClick)
