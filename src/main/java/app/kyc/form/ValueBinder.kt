/*
 * Copies a field's answer into a Questionnaire and restores it from one; loading may throw
 * ParseException.
 */
package app.kyc.form

import java.text.ParseException
import questionnaire.Questionnaire

internal interface ValueBinder{
    fun fillRequest(questionnaire: Questionnaire) : Questionnaire
    @Throws(ParseException::class)
    fun loadFrom(q: Questionnaire)
}
