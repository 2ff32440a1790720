package questionnaire

import android.content.Context
import com.xgo.wallet.R

/** The texts a questionnaire form shows about a field's answer. */
object QuestionnaireTexts {

    /**
     * The error shown under [field] for the answer [value]: "Required" when a required field has
     * no answer, else the field's own hint for a valid answer (its format), or "" when it has none.
     */
    @JvmStatic
    fun resolve(field: QuestionnaireField, context: Context, value: String?): String {
        val question = field as? QuestionnaireQuestion
        if (value.isNullOrBlank() && question?.required == true) {
            return context.getString(R.string.sns_data_placeholder_required)
        }
        return question?.hint ?: question?.format ?: ""
    }
}
