package strings

import android.content.Context
import android.text.Spanned
import android.widget.TextView
import app.sns.styles.AppServices
import app.vision.ActivityUtils

/**
 * The first of the screen texts [key] and [fallback] that exists (e.g. the text of a document type, then
 * the default one), as the running verification's session gives it (the server's text, else the app's), else
 * the app's; [default] (or "") when neither does.
 */
fun Context.string(key: String, fallback: String?, default: CharSequence?): CharSequence =
    listOfNotNull(key, fallback).firstNotNullOfOrNull { AppServices.component?.strings?.getString(it)?.takeIf { text -> text.isNotEmpty() } }
        ?: ActivityUtils.resolveString(this, *listOfNotNull(key, fallback).toTypedArray()).takeIf { it.isNotEmpty() } ?: default ?: ""

/** This text read as HTML. */
fun CharSequence.toSpanned(context: Context): Spanned = ActivityUtils.toSpanned(this, context)!!

/** Makes the links of [view]'s text call [onClick] with their URL instead of opening it. */
fun linkify(view: TextView, onClick: (String) -> Unit) = ActivityUtils.setOnLinkClick(view, onClick)
