package app.verification

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.domain.result.Result

// Loads the documents flow and forwards all of its values to this collector
internal suspend fun FlowCollector<Any?>.showDocumentsStatusScreen(viewModel: VerificationViewModel) {
    // On success every value of the loaded flow is re-emitted here. On error nothing is emitted
    // and the view model handles it.
    when (val result = viewModel.applicantLoader.load()) {
        is Result.Success<*> -> {
            val collectFlow = result.value
            emitAll(collectFlow as Flow<Any?>)
        }
        is Result.Error -> {
            viewModel.handleError(result.exception)
        }
    }
}
