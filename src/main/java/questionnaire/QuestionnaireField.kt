package questionnaire

/**
 * A questionnaire entry (a question, or a section header carried as one) that a form row is built
 * from.
 */
interface QuestionnaireField {
    /** Whether the entry may be edited; null when the questionnaire does not say. */
    val enabled: Boolean?

    /** The entry's id (the answer's key). */
    val id: String?

    val title: String?

    val description: String?

    /** Whether an answer is required; null when the questionnaire does not say. */
    val required: Boolean?

    /** The entries a list picker offers for this field; null when it has none. */
    fun getQuestionnaires(): List<QuestionnaireOption>? = null

    /** Same as [id]. */
    val key: String? get() = id

    /** The input's hint. */
    val hint: String? get() = null

    /** The input's placeholder text. */
    val placeholder: String? get() = null

    /** The answer's format rule (e.g. "numeric", "regex:...", "min_value:3"); null for none. */
    val format: String? get() = null

    /** The choices of a choice entry. */
    val options: List<QuestionnaireOption>? get() = getQuestionnaires()
}
