package questionnaire

/**
 * A questionnaire entry (a question, or a section header carried as one) that a form row is built
 * from.
 */
interface QuestionnaireField {
    /** Whether the entry may be edited; null when the questionnaire does not say. */
    val enabled: Boolean?
}
