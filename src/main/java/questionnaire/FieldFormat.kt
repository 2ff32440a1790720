package questionnaire

/**
 * The kind of text a question's answer takes, read from the question's format ([key] is the
 * format's name as the questionnaire gives it). Only [Phone] changes the row a text question gets.
 */
sealed class FieldFormat(val key: String) {
    object Email : FieldFormat("email")
    object Number : FieldFormat("numeric")
    object Decimal : FieldFormat("decimal")
    object Integer : FieldFormat("integer")
    object Alphabetic : FieldFormat("alphabetic")
    object Alphanumeric : FieldFormat("alphanumeric")
    object Url : FieldFormat("url")
    object Phone : FieldFormat("phone")

    /** "regex:PATTERN": the answer must match [regex]. */
    class Pattern(val regex: String) : FieldFormat("regex")

    /** Any other format (length and value bounds and the like). */
    class Other(key: String) : FieldFormat(key)
}

object FieldFormats {
    private val named = listOf(
        FieldFormat.Email, FieldFormat.Number, FieldFormat.Decimal, FieldFormat.Integer,
        FieldFormat.Alphabetic, FieldFormat.Alphanumeric, FieldFormat.Url, FieldFormat.Phone,
    )

    /** The format of [question]; null when it has none. */
    @JvmStatic
    fun formatOf(question: QuestionnaireField): FieldFormat? {
        val format = question.format ?: return null
        named.firstOrNull { it.key.equals(format, ignoreCase = true) }?.let { return it }
        if (format.startsWith("regex:")) return FieldFormat.Pattern(format.removePrefix("regex:"))
        return FieldFormat.Other(format)
    }
}
