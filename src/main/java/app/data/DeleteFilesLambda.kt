/*
 * Starts deleting one file of a questionnaire item: p1 is the item id and p2 the single file id.
 */
package app.data

import androidx.lifecycle.viewModelScope
import com.ixrevan.sns.presentation.screen.questionnary.SNSQuestionnaireFragment
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

internal class DeleteFilesLambda(
    private val fragment: SNSQuestionnaireFragment,
) : Lambda<Unit>(2), Function2<String, String, Unit> {
    override fun invoke(p1: String, p2: String) {
        val vm = fragment.n()
        // The use case takes a list, so the one id is wrapped.
        val fileIds = listOf(p2)
        // Set before launching so progress shows at once; deleteFiles clears it.
        vm.loading.value = true
        vm.viewModelScope.launch {
            vm.deleteFiles(fileIds, p1)
        }
    }
}
