/*
 * Adapts picker dialog events for the questionnaire: a choice is reported by position, and
 * dismissing clears itemsLoaded so a picker can open again.
 */
package app.data

import app.dialog.PickerDialog
import com.ixrevan.sns.presentation.screen.questionnary.SNSQuestionnaireFragment

internal class ChoiceDialogListener(
    private val onItemSelected: (Int) -> Unit,
    private val items: List<PickerDialog.Item>,
    private val fragment: SNSQuestionnaireFragment,
) : PickerDialog.Listener {

    override fun onDismiss() {
        fragment.n().itemsLoaded = false
    }

    override fun onSelected(item: PickerDialog.Item) {
        // indexOf gives -1 when the item is not in items.
        onItemSelected(items.indexOf(item))
    }
}
