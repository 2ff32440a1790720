package app.kyc.form

import app.data.QuestionnaireItem
import app.sns.assets.IconProvider
import app.sns.styles.AppServices
import app.verification2.AppConfig
import com.ixrevan.sns.core.data.model.remote.Mask
import questionnaire.Questionnaire
import questionnaire.QuestionnaireField
import questionnaire.QuestionnaireOption
import questionnaire.getAnswerValue as answerValue
import questionnaire.setAnswerValue as putAnswerValue

// The form rows read the questionnaire entry's properties in call form; these give them.

internal fun QuestionnaireField.title(): String? = title
internal fun QuestionnaireField.description(): String? = description
internal fun QuestionnaireField.hint(): String? = hint
internal fun QuestionnaireField.options(): List<QuestionnaireOption>? = options
/** The entry's key, under which its answer is stored. */
internal fun QuestionnaireField.value(): String = id.orEmpty()
internal fun QuestionnaireField.getTitle(): String? = title
internal fun QuestionnaireField.getDescription(): String? = description
internal fun QuestionnaireField.getHint(): String? = hint
internal fun QuestionnaireField.isRequired(): Boolean? = required
/** The answer's format rule (e.g. "numeric", "min_value:3"). */
internal fun QuestionnaireField.getRule(): String? = format
internal fun QuestionnaireField.getValue(): String? = id

internal fun QuestionnaireOption.value(): String? = value
internal fun QuestionnaireOption.label(): String? = label

internal fun QuestionnaireItem.isEnabled(): Boolean = isEnabled
internal fun QuestionnaireItem.isRequired(): Boolean = source.required == true

/** Stores [answer] for the entry [value] of the section [question]. */
internal fun Questionnaire.setAnswerValue(question: String?, value: String?, answer: Any?): Questionnaire =
    putAnswerValue(question, value, answer)

/** The stored answer for the entry [default] of the section [question]. */
internal fun Questionnaire.getAnswerValue(question: String?, default: String?): String? =
    answerValue(question, default)

/** The SDK's icon source. */
internal fun AppServices.iconRegistry(): IconProvider = iconProvider

/** The icon source among the SDK's services. */
internal fun Map<Class<*>, Any>.iconRegistry(): IconProvider = get(IconProvider::class.java) as IconProvider

/** The phone masks by country code. */
internal val AppConfig.masks: Map<String, Mask>? get() = phoneMasks
