package app.core.domain

import app.sns.styles.SdkComponent
import app.verification2.Applicant

/** Loads which documents of a country the verification accepts (through the session, [sdk]). */
class DocumentRepository(private val sdk: SdkComponent) {

    /** The documents of [country] that [applicant] can send for the step [documentType]. */
    data class DocumentUploadRequest(
        val country: String,
        val applicant: Applicant?,
        val documentType: String?,
    )

    /** The document types accepted for [country]; empty before a country is picked. */
    data class DocumentsState(
        @JvmField val country: String? = null,
        @JvmField val documentTypes: List<String> = emptyList(),
    )

    suspend fun getDocuments(request: DocumentUploadRequest): DocumentsState =
        DocumentsState(request.country, sdk.settings.getDocumentTypes(request.country, request.applicant, request.documentType))
}
