package app.verification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.core.domain.GetConfigUseCase
import app.event.Event
import app.verification2.Applicant
import app.verification2.ReviewConfig
import com.ixrevan.sns.core.data.model.Document
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import loader.ApplicantLoader
import loader.ReviewFetcher

/**
 * The view model of the verification's documents-status screen (VerificationFragment): each change
 * of the applicant or their documents (applicantLoader) reloads them (applicantFetcher) with the
 * flow's config (getConfigUseCase) and picks the step to show (TransformCollector).
 */
internal class VerificationViewModel(
    val applicantFetcher: ReviewFetcher,
    val applicantLoader: ApplicantLoader,
    val getConfigUseCase: GetConfigUseCase,
    val reviewConfig: ReviewConfig,
) : ViewModel() {

    /** The step to show, with the applicant and the documents; [Event.data] gives it once. */
    data class StepData(val step: Int, val applicant: Applicant, val documents: List<Document>)

    /** True while the applicant and the config load. */
    val loading = MutableLiveData<Boolean>()

    /** The steps of the screen, one per change of the applicant or their documents. */
    @Suppress("UNCHECKED_CAST")
    val screenState: LiveData<Event<StepData>?> = flow<Any?> {
        specialTransform(flow<Any?> { showDocumentsStatusScreen(this@VerificationViewModel) }.map { it as String }, this@VerificationViewModel)
    }.map { it as Event<StepData>? }.asLiveData(viewModelScope.coroutineContext)

    /** Reports [e] to the verification's state (as the use cases do) and ends the loading. */
    fun handleError(e: Exception) {
        getConfigUseCase.handleError(e)
        loading.postValue(false)
    }
}

/** The name of a step code, for the log: 1 require, 2 submitting, 3 reviewing, 4 reviewed, 5 finish. */
internal fun Int.name(): String = when (this) {
    1 -> "REQUIRE"
    2 -> "SUBMITTING"
    3 -> "REVIEWING"
    4 -> "REVIEWED"
    5 -> "FINISH"
    else -> "UNKNOWN($this)"
}
