package documentlist

import androidx.lifecycle.MutableLiveData
import app.support.Resource
import base.BaseViewModel
import com.ixrevan.sns.core.data.model.Document

/**
 * Base of the view models of the verification screens that list the applicant's documents: the
 * user's picks on the screen go out as one-shot events for the host to act on.
 */
open class DocumentListViewModel : BaseViewModel() {

    /** A document the user picked to open. */
    val openDocumentEvent = MutableLiveData<Resource<Document>>()

    /** A link of the screen's texts the user tapped (its URL). */
    val linkEvent = MutableLiveData<Resource<String>>()

    fun onLinkClicked(url: String) {
        linkEvent.value = Resource(url)
    }
}
