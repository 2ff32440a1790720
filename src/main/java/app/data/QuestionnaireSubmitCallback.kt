/*
 * Adapts the fragment to a string callback by passing each value received, together with that
 * fragment, to SNSQuestionnaireFragment.q.
 */
package app.data

import com.ixrevan.sns.presentation.screen.questionnary.SNSQuestionnaireFragment

class QuestionnaireSubmitCallback(private val fragment: SNSQuestionnaireFragment) : Function1<String, Unit> {

    override fun invoke(p1: String) {
        SNSQuestionnaireFragment.q(fragment, p1)
    }

}
