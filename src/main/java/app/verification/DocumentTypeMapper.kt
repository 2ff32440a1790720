package app.verification

import com.ixrevan.sns.core.data.model.Document

// Maps a document to its type value for logging
internal object DocumentTypeMapper : (Document) -> CharSequence {
    /**
     * Used as the joinToString transform, so each document prints as its type value.
     */
    override fun invoke(document: Document): CharSequence {
        return document.type.value
    }
}
