/*
 * Passes each query string straight to the fragment's view model through setQuery.
 */
package review

internal class DocumentQueryHandler(private val fragment: ReviewedDocumentsFragment): (String) -> Unit {

    override fun invoke(value: String) {
        fragment.viewModel.setQuery(value)
    }
}
