package app.kyc.listeners

import android.content.Context
import app.verification2.Applicant
import app.verification2.DocumentIdentifier
import com.ixrevan.sns.core.data.model.DocumentType

/** The document types the verification asks the applicant for under [type]. */
internal fun Applicant.getIdDocTypes(type: DocumentType): List<DocumentIdentifier> = getDocumentIdentifiers(type)

/** The document type's name as shown in lists. */
internal fun DocumentIdentifier.localizedName(context: Context): String = DocumentIdentifier.getDisplayName(type, context)
