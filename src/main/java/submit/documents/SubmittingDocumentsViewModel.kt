/*
 * View model for the submitting-documents screen; it only logs its creation.
 */
package submit.documents

import documentlist.DocumentListViewModel
import app.logging.Logger2

internal class SubmittingDocumentsViewModel : DocumentListViewModel() {

    init {
        Logger2.e("SubmittingDocumentsViewModel is created")
    }
}
