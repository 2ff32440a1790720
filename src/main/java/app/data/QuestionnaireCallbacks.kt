package app.data

/**
 * Only onClear and onItemClick may be null; every other callback is required.
 */
class QuestionnaireCallbacks(
    val items: List<QuestionnaireItem>,
    val onSearch: (String) -> Unit,
    val onSubmit: (String) -> Unit,
    val onDelete: (String) -> Unit,
    val onClear: ((String) -> Unit)?,
    val onPairAction: (String, String) -> Unit,
    val onItemClick: ((QuestionnaireItem) -> Unit)?,
)
