/*
 * Adapts the fragment to a string callback: each value received is passed to
 * SNSQuestionnaireFragment.q together with that fragment.
 */
package app.data

import com.ixrevan.sns.presentation.screen.questionnary.SNSQuestionnaireFragment

class QuestionnaireFieldCallback(private val fragment: SNSQuestionnaireFragment) : Function1<String, Unit> {

    override fun invoke(value: String) {
        SNSQuestionnaireFragment.q(fragment, value)
    }
}
