/*
 * Forwards a selected item to onItemClick; when that callback is null the click is ignored.
 */
package app.data

import kotlin.jvm.internal.Lambda

internal class ItemSelectedLambda(private val callbacks: QuestionnaireCallbacks) : Lambda<Unit>(1), Function1<QuestionnaireItem.Selectable, Unit> {
    override fun invoke(p1: QuestionnaireItem.Selectable) {
        callbacks.onItemClick?.invoke(p1)
    }
}
