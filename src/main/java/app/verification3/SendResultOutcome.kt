package app.verification3

import questionnaire.Questionnaire

// The send screen reads a send's answer as an outcome. Only answers of successful sends reach
// sendResult (failures go to configError), so an answer is always a success.

internal inline fun Questionnaire.onSuccess(action: (Questionnaire) -> Unit): Questionnaire {
    action(this)
    return this
}

internal inline fun Questionnaire.onFailure(action: (Throwable) -> Unit): Questionnaire = this

internal fun Questionnaire.getOrNull(): Questionnaire? = this

/** The address the code went to, as the backend answers it; null when it names none. */
internal val Questionnaire.email: String?
    get() = sections?.get("email") as? String
