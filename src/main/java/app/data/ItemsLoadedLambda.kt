/*
 * Builds a picker list from an item's questionnaires and hands it to onItemsLoaded, guarded by
 * itemsLoaded.
 */
package app.data

import app.dialog.PickerDialog
import com.ixrevan.sns.presentation.screen.questionnary.SNSQuestionnaireFragment
import kotlin.jvm.internal.Lambda

internal class ItemsLoadedLambda(
    private val fragment: SNSQuestionnaireFragment,
) : Lambda<Unit>(1), Function1<QuestionnaireItem, Unit> {

    override fun invoke(item: QuestionnaireItem) {
        val vm = fragment.n()
        // While itemsLoaded is true further calls do nothing; ChoiceDialogListener and
        // ItemPickedLambda clear it.
        if (!vm.itemsLoaded) {
            // Null titles and descriptions become empty strings; a null list becomes empty.
            val items = item.source.getQuestionnaires()?.map {
                PickerDialog.Item(it.title.orEmpty(), it.description.orEmpty())
            } ?: emptyList()
            vm.itemsLoaded = true
            vm.onItemsLoaded?.invoke(items, ItemPickedLambda(vm, item))
        }
    }
}
