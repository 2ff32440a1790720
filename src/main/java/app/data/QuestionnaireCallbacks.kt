/*
 * Holds a questionnaire list's items and handlers; only onClear and onItemClick may be null.
 */
package app.data

class QuestionnaireCallbacks(
    @JvmField val items: List<QuestionnaireItem>,
    @JvmField val onSearch: (String) -> Unit,
    @JvmField val onSubmit: (String) -> Unit,
    @JvmField val onDelete: (String) -> Unit,
    @JvmField val onClear: ((String) -> Unit)?,
    @JvmField val onPairAction: (String, String) -> Unit,
    @JvmField val onItemClick: ((QuestionnaireItem) -> Unit)?,
)
