package submit.documents

import documentlist.DocumentListViewModel
import logging.Logger

/**
 * Adds no behavior to DocumentListViewModel beyond the log call at creation.
 */
internal class SubmittingDocumentsViewModel : DocumentListViewModel() {

    init {
        Logger.e("SubmittingDocumentsViewModel is created")
    }
}
