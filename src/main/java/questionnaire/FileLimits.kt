package questionnaire

/** How many files a file question takes: exactly [Exact.count], or within [Range.range]. */
sealed class Limit {
    data class Exact(val count: Int) : Limit()
    data class Range(val range: IntRange) : Limit()
}

/** The file limit of a file question, read from its format ("3", "1-5" or "between:1,5"). */
object ImageSide {
    @JvmStatic
    fun limitOf(field: QuestionnaireField): Limit? {
        val format = field.format?.removePrefix("between:")?.trim() ?: return null
        format.toIntOrNull()?.let { return Limit.Exact(it) }
        val bounds = format.split("-", ",", "..").mapNotNull { it.trim().toIntOrNull() }
        return if (bounds.size == 2) Limit.Range(bounds[0]..bounds[1]) else null
    }
}

/** Checks a number of files against a [Limit]. */
object LimitChecker {
    /** Whether [value] (a count, e.g. "3") meets [limit]; any count meets no limit. */
    @JvmStatic
    fun check(limit: Limit?, value: String?): Boolean {
        val count = value?.toIntOrNull() ?: 0
        return when (limit) {
            is Limit.Exact -> count == limit.count
            is Limit.Range -> count in limit.range
            null -> true
        }
    }
}
