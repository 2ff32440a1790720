/*
 * Passes a picked index and its item to onItemPicked, first clearing itemsLoaded so a picker may
 * open again.
 */
package app.data

import kotlin.jvm.internal.Lambda

internal class ItemPickedLambda(
    private val vm: SNSQuestionnaireViewModel,
    private val item: QuestionnaireItem,
) : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        vm.itemsLoaded = false
        vm.onItemPicked?.invoke(item, p1)
    }
}
