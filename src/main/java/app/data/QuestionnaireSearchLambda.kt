/*
 * Handles a search value by passing it to the fragment's s, C and r in that order.
 */
package app.data

import app.kyc.form.ValueBinder
import com.ixrevan.sns.presentation.screen.questionnary.SNSQuestionnaireFragment
import kotlin.jvm.internal.Lambda

internal class QuestionnaireSearchLambda(
    private val fragment: SNSQuestionnaireFragment,
) : Lambda<Unit>(1), Function1<String, Unit> {

    override fun invoke(value: String) {
        val itemsProvider = fragment.s(value)
        // Only a ValueBinder result updates state: it fills a request from currentState, which is
        // then set back.
        if (itemsProvider is ValueBinder) {
            fragment.n().setValue(itemsProvider.fillRequest(fragment.n().currentState()))
        }
        // C and r run whatever s returned.
        fragment.C()
        fragment.r(value)
    }
}
