package app.sns.styles

import app.sns.selection.SelectionResults

/** The host app's callback told about what the user picks in the verification screens. */
fun interface DocumentSelectionHandler {
    fun handleSelection(result: SelectionResults)

    /** Same as [handleSelection]. */
    fun onResult(result: SelectionResults) = handleSelection(result)
}
