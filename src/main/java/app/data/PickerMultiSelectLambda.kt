/*
 * Starts a multiple-file pick through fragment.b for the given string.
 */
package app.data

import app.logging.Logger
import com.ixrevan.sns.presentation.screen.questionnary.SNSQuestionnaireFragment
import kotlin.jvm.internal.Lambda

internal class PickerMultiSelectLambda(
    private val fragment: SNSQuestionnaireFragment,
) : Lambda<Unit>(1), Function1<String, Unit> {

    override fun invoke(it: String) {
        // When fragment.b is null the call is dropped without logging.
        fragment.b?.let { pickerLifecycleObserver ->
            Logger.log("PickerLifecycleObserver.selectMultipleFile: $it")
            // The string is stored in g before f is launched, so it is already set during that
            // launch.
            pickerLifecycleObserver.g = it
            pickerLifecycleObserver.f?.launch(pickerLifecycleObserver.b)
        }
    }
}
