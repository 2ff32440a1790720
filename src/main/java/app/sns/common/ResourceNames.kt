package app.sns.common

import android.content.Context

/** The id of the string resource named [name] in the app's package; 0 when there is none. */
fun Context.resourceId(name: String): Int =
    resources.getIdentifier(name, "string", packageName)

/** The string resource named [name], or [default] when the app has no such string. */
fun Context.stringByName(name: String, default: String): String {
    val id = resourceId(name)
    return if (id != 0) getString(id) else default
}

/** A form field's label (none gives an empty one); a required field's label ends with an asterisk. */
fun CharSequence?.asFieldLabel(context: Context, isRequired: Boolean): CharSequence {
    val text = this ?: ""
    return if (isRequired) "$text *" else text
}
