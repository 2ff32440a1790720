// Stand-in for the KYC SDK's document type (the SDK is not served): a document type named by the
// value the verification backend uses for it, e.g. "IDENTITY", "SELFIE" or "QUESTIONNAIRE".
package com.ixrevan.sns.core.data.model

@kotlinx.parcelize.Parcelize
data class DocumentType(val value: String) : android.os.Parcelable {

    /** The type's title as the screens show it (see app.verification2.DocumentIdentifier.getTitle). */
    fun getTitle(context: android.content.Context): String = app.verification2.DocumentIdentifier.getTitle(value, context)

    companion object {
        /** The type for a backend value; a missing value gives the type with an empty name. */
        @JvmStatic
        fun fromValue(value: String?): DocumentType = DocumentType(value ?: "")
    }
}
