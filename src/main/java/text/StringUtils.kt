package text

/** String helpers for Java callers. */
object StringUtils {
    /** True for an empty text or one of whitespace only. */
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    /** [text] with every [oldValue] replaced by [newValue]. */
    @JvmStatic
    fun replaceText(text: String, oldValue: String, newValue: String, ignoreCase: Boolean): String =
        text.replace(oldValue, newValue, ignoreCase)

    /** The same as [replaceText], under the name SwitchClickListener calls. */
    @JvmStatic
    fun replace(text: String, oldValue: String, newValue: String, ignoreCase: Boolean): String =
        replaceText(text, oldValue, newValue, ignoreCase)
}
