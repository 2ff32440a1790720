/*
 * Forwards a document to the view model's documentResource, wrapped in Resource, only when it is
 * rejected or not yet submitted.
 */
package review

import com.ixrevan.sns.core.data.model.Document
import app.support.Resource

internal class DocumentObserver(private val fragment: ReviewedDocumentsFragment): (Document) -> Unit {

    override fun invoke(value: Document) {
        fragment.viewModel.apply {
            if (value.isRejected() || !value.isSubmitted()) {
                documentResource.setValue(Resource(value))
            }
        }
    }
}
