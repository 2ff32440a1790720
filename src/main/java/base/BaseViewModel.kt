package base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.sns.styles.AppServices
import app.support.Resource
import app.verification2.ApplicantStatus
import com.ixrevan.sns.core.data.model.Document
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Base of the view models of the verification screens that show the applicant and their
 * documents: both come from the running verification (AppServices), and [refreshStatus] runs
 * whenever either changes.
 */
open class BaseViewModel : BaseViewModel2() {

    /** True while the screen waits for the verification's result. */
    val loading = MutableLiveData<Boolean>()

    val applicant: StateFlow<ApplicantStatus?> = AppServices.applicant

    val documents: StateFlow<List<Document>> = AppServices.documents

    /** A document the user picked, to be opened once. */
    val documentResource = MutableLiveData<Resource<Document>>()

    /** A link the screen is to open. */
    val openLinkEvents = app.auth.SingleLiveEvent<Resource<android.net.Uri>>()

    /** The agreement the applicant is asked to accept; null when the session has none. */
    val agreement = MutableLiveData<app.verification2.Agreement?>(AppServices.component?.agreement)

    /** The text the documents are filtered by. */
    val query = MutableLiveData<String>()

    fun setQuery(value: String) {
        query.value = value
    }

    /** Updates the screen from [applicant] and [documents]. */
    open fun refreshStatus() {
    }

    init {
        // Dispatched (not run at once) so that it runs after the subclass is constructed.
        viewModelScope.launch(Dispatchers.Main) {
            combine(applicant, documents) { _, _ -> }.collect { refreshStatus() }
        }
    }
}
