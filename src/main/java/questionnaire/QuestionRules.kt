package questionnaire

import android.content.Context
import com.xgo.wallet.R

/**
 * A question's answer rule, read from its format: "min_length:N", "max_length:N", "min_value:N",
 * "max_value:N", "between:A,B", "regex:PATTERN" or "numeric".
 */
sealed class QuestionRule {
    data class MinLength(val length: Int) : QuestionRule()
    data class MaxLength(val length: Int) : QuestionRule()
    data class MinValue(val value: Double) : QuestionRule()
    data class MaxValue(val value: Double) : QuestionRule()
    data class Between(val min: Double, val max: Double) : QuestionRule()
    data class Pattern(val regex: Regex) : QuestionRule()
    object Numeric : QuestionRule()
}

/** Splits a rule into its name and argument. */
object RuleParser {
    /** [rule] split at the first [delimiter] into name and argument; null when it has none. */
    @JvmStatic
    fun parse(rule: String?, delimiter: String): List<String>? {
        if (rule == null) return null
        val at = rule.indexOf(delimiter)
        if (at < 0) return null
        return listOf(rule.substring(0, at), rule.substring(at + delimiter.length))
    }
}

/** The rule of a question and the check of an answer against it. */
object QuestionValidation {

    /** The rule of [field]'s format; null when it has none or it is not understood. */
    @JvmStatic
    fun getRule(field: QuestionnaireField): QuestionRule? {
        val format = field.format ?: return null
        if (format == "numeric") return QuestionRule.Numeric
        val (name, arg) = RuleParser.parse(format, ":") ?: return null
        return when (name) {
            "min_length" -> arg.trim().toIntOrNull()?.let { QuestionRule.MinLength(it) }
            "max_length" -> arg.trim().toIntOrNull()?.let { QuestionRule.MaxLength(it) }
            "min_value" -> arg.trim().toDoubleOrNull()?.let { QuestionRule.MinValue(it) }
            "max_value" -> arg.trim().toDoubleOrNull()?.let { QuestionRule.MaxValue(it) }
            "between" -> {
                val bounds = arg.split(",").mapNotNull { it.trim().toDoubleOrNull() }
                if (bounds.size == 2) QuestionRule.Between(bounds[0], bounds[1]) else null
            }
            "regex" -> runCatching { QuestionRule.Pattern(Regex(arg)) }.getOrNull()
            else -> null
        }
    }

    /**
     * The error for the answer [value] of [field]: "required" for a missing required answer,
     * "not valid" for an answer that breaks the rule; null when the answer is fine. An empty
     * optional answer is fine.
     */
    @JvmStatic
    fun validate(field: QuestionnaireField, context: Context, value: String?): String? {
        if (value.isNullOrBlank()) {
            return if (field.required == true) context.getString(R.string.sns_quiestionnaire_field_isRequired) else null
        }
        val valid = when (val rule = getRule(field)) {
            is QuestionRule.MinLength -> value.length >= rule.length
            is QuestionRule.MaxLength -> value.length <= rule.length
            is QuestionRule.MinValue -> value.toDoubleOrNull()?.let { it >= rule.value } == true
            is QuestionRule.MaxValue -> value.toDoubleOrNull()?.let { it <= rule.value } == true
            is QuestionRule.Between -> value.toDoubleOrNull()?.let { it >= rule.min && it <= rule.max } == true
            is QuestionRule.Pattern -> rule.regex.matches(value)
            QuestionRule.Numeric -> value.toDoubleOrNull() != null
            null -> true
        }
        return if (valid) null else context.getString(R.string.sns_quiestionnaire_field_isNotValid)
    }
}
