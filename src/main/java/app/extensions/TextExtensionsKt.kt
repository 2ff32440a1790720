package app.extensions

import android.text.ParcelableSpan
import android.text.Spannable
import android.text.SpannableString
import java.util.Locale
import java.util.MissingFormatArgumentException

// =============================================================================
// Text.
// =============================================================================

/**
 * Formats a string by replacing "%s" placeholders with the provided string arguments,
 * and applies the paired span (or list of spans) to each replaced placeholder.
 *
 * Spans are applied only when the number of "%s" placeholders equals the number of `args`;
 * otherwise the formatted text is returned without spans, or the format itself when it has more
 * placeholders than `args`. Arguments whose string is null get no span.
 *
 * Example: `formatWithSpans("Your bonus is %s", "reward" to StyleSpan(Typeface.BOLD))`
 * This would result in the string "Your bonus is reward" with "reward" in bold.
 *
 * @param format The format string, e.g., "Your bonus is %s".
 * @param args A vararg of pairs, where each pair contains a string to format and a corresponding span.
 * @return A [Spannable] with the formatted text and spans applied.
 */
fun formatWithSpans(
    format: String,
    vararg args: Pair<String?, Any?>
): Spannable {
    // 1. 创建格式化字符串，用普通文本替换占位符
    // e.g., "This is a %s and a %s" -> "This is a default_arg1 and a default_arg2"
    val defaultArgs = args.map { it.first }.toTypedArray()
    val formattedText = try { String.format(format, *defaultArgs) } catch (e: MissingFormatArgumentException) { format }
    val spannable = SpannableString(formattedText)

    // Spans are applied only when the placeholder count matches the argument count.
    if (!format.contains("%s") || args.size != format.split("%s").size - 1) {
        return spannable
    }

    var searchStartIndex = 0
    var charsReplaced = 0
    var argIndex = 0

    // A span starts at the placeholder's index in format plus the growth so far. For "a %s b %s"
    // with "xyz" and "q": spans 2..5, then charsReplaced is 1, so 7+1 gives 8..9.
    while (searchStartIndex >= 0 && searchStartIndex < format.length && argIndex < args.size) {
        // 让indexOf搜索在前一个"%s"之后开始，这可以同时防止循环并找到后续的"%s"
        searchStartIndex = format.indexOf("%s", searchStartIndex)
        if (searchStartIndex < 0) {
            break
        }

        val (arg, styleSpan) = args[argIndex]
        argIndex++
        if (arg == null) {
            // String.format writes a null argument as "null".
            searchStartIndex += "%s".length
            charsReplaced += "null".length - "%s".length
            continue
        }
        val argLength = arg.length

        // Spans that are neither a list nor a ParcelableSpan are ignored, and list items are set
        // without a type check.
        when (styleSpan) {
            is List<*> -> for (item in styleSpan) {
                // Inclusive-inclusive spans also cover text later inserted at either edge.
                spannable.setSpan(item, searchStartIndex + charsReplaced, searchStartIndex + argLength + charsReplaced, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
            is ParcelableSpan -> spannable.setSpan(styleSpan, searchStartIndex + charsReplaced, searchStartIndex + argLength + charsReplaced, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }

        // 更新下一次搜索的起始位置
        searchStartIndex += "%s".length
        // 更新累计的偏移量 (新参数长度 - placeholder长度)
        charsReplaced += argLength - "%s".length
    }

    return spannable
}

fun CharSequence?.isNotNullOrBlank() = this != null && !isBlank()

fun String.toLowerLocale() = lowercase(Locale.US)
