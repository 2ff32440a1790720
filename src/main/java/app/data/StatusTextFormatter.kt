/*
 * Resolves a questionnaire item's text by passing its underlying field, the context and the
 * optional extra to QuestionnaireTexts.resolve.
 */
package app.data

import android.content.Context
import questionnaire.QuestionnaireTexts

object StatusTextFormatter {
    @JvmStatic
    fun format(
        field: QuestionnaireItem,
        context: Context,
        extra: String?,
    ): String {
        return QuestionnaireTexts.resolve(field.source, context, extra)
    }
}
