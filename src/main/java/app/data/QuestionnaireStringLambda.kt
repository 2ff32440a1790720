/*
 * Passes each string, with its fragment, to the fragment class's static q, keeping no state.
 */
package app.data

import com.ixrevan.sns.presentation.screen.questionnary.SNSQuestionnaireFragment
import kotlin.jvm.internal.Lambda

internal class QuestionnaireStringLambda(
    private val fragment: SNSQuestionnaireFragment,
) : Lambda<Unit>(1), Function1<String, Unit> {

    override fun invoke(it: String) {
        SNSQuestionnaireFragment.q(fragment, it)
    }
}
