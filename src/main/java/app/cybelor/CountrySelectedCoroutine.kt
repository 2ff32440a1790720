/*
 * Implements a suspend function with a CoroutineScope receiver, so an instance can serve as a
 * coroutine block; it queries the document repository with the chosen country's code plus the
 * applicant and document type held in the view model's saved state.
 */
package app.cybelor

import app.core.domain.DocumentRepository
import app.countryselector.CountrySelector.Country
import app.logging.Logger2
import app.support.Resource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the documents for the selected country into the view model's documents state.
 */
class CountrySelectedCoroutine(
    private val selectedCountry: Country,
    private val viewModel: CybeLorViewModel,
) : suspend CoroutineScope.() -> Unit {

    /** [completion] is the compiler's continuation slot and is not used. */
    constructor(selectedCountry: Country, viewModel: CybeLorViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(selectedCountry, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            try {
                Logger2.debug("onCountrySelected: ${selectedCountry.name}")
                Logger2.debug("Documents: $documents")

                val documentsFlow = documentsState
                // Keys absent from the saved state read as null.
                documentsFlow.value = documentsRepository.getDocuments(
                    DocumentRepository.DocumentUploadRequest(
                        selectedCountry.code,
                        savedStateHandle["extra_applicant"],
                        savedStateHandle["extra_document_type"]
                    )
                )
            } catch (e: CancellationException) {
                // Rethrown so that cancellation ends the coroutine instead of being reported as an
                // error.
                throw e
            } catch (e: Exception) {
                Logger2.error(e)
                // On failure documentsState keeps its earlier value; postValue lets this run off
                // the main thread.
                liveResult.postValue(Resource(e))
            }
        }
    }
}
