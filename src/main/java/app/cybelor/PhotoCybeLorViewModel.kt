/*
 * Photo-capture document picker: it hands all its arguments to BaseDocumentPickerViewModel and, on
 * construction, flags itself as done loading and ready, logging the applicant's first identifier
 * for the document type.
 */
package app.cybelor

import app.core.domain.DocumentDataSource
import app.core.domain.GetConfigUseCase
import app.core.domain.SendLogUseCase
import app.kyc.listeners.BaseDocumentPickerViewModel
import app.logging.Logger2
import app.verification2.Applicant
import app.verification2.DocumentIdentifier
import app.verification2.DocumentSide
import com.google.gson.Gson
import com.ixrevan.sns.core.data.model.DocumentType

class PhotoCybeLorViewModel(
    applicant: Applicant,
    type: DocumentType,
    onlyIdDoc: String?,
    documentSide: DocumentSide?,
    sdk: DocumentDataSource,
    sendLogUseCase: SendLogUseCase,
    getConfigUseCase: GetConfigUseCase,
    gson: Gson
) : BaseDocumentPickerViewModel(
    applicant = applicant,
    type = type,
    onlyUseIdDoc = onlyIdDoc,
    selectedDocumentSide = documentSide,
    sdk = sdk,
    sendLogUseCase = sendLogUseCase,
    getConfigUseCase = getConfigUseCase,
    gson = gson
) {

    init {
        Logger2.info("Photo document picker is created")
        // Null when the applicant has none for this type; the value is only logged.
        val documentIdentifier: DocumentIdentifier? = applicant.getDocumentIdentifiers(type).firstOrNull()
        // postValue delivers later on the main thread, so observers see these flags after
        // construction.
        loading.postValue(false)
        ready.postValue(true)
        Logger2.debug("SDK is using - $documentIdentifier")
    }
}
