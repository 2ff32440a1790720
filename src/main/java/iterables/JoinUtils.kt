package iterables

/** [joinToString] for Java callers; a null separator, prefix or postfix takes the default. */
object JoinUtils {
    @JvmStatic
    fun joinToString(
        items: Iterable<*>,
        separator: CharSequence?,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: ((Any?) -> CharSequence)?,
        @Suppress("UNUSED_PARAMETER") defaults: Int
    ): String = items.joinToString(separator ?: ", ", prefix ?: "", postfix ?: "", transform = transform)
}
