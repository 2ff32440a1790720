/*
 * Forwards a string to b on fragment.b; does nothing when fragment.b is null.
 */
package app.data

import com.ixrevan.sns.presentation.screen.questionnary.SNSQuestionnaireFragment
import kotlin.jvm.internal.Lambda

internal class PickerObserverLambda(
    private val fragment: SNSQuestionnaireFragment,
) : Lambda<Unit>(1), Function1<String, Unit> {

    override fun invoke(it: String) {
        fragment.b?.b(it)
    }
}
