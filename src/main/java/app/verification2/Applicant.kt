package app.verification2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The person being verified as the verification backend keeps them: [id], the values of their
 * personal and address fields by [Type.key] ([info]), and the consent they gave, if any
 * ([agreementResponse]).
 */
@Parcelize
data class Applicant(
    val id: String,
    val info: Map<String, String?> = emptyMap(),
    val agreementResponse: Agreement? = null,
    val review: Review = Review(),
    /** The questionnaires the applicant has answered. */
    val questionnaires: List<questionnaire.Questionnaire>? = null,
    /** The documents the verification asks of the applicant. */
    val requiredDocs: List<RequiredDoc> = emptyList(),
    /** The applicant's stored addresses. */
    val address: Address? = null,
    /** The applicant's custom fields by key. */
    val extraFields: Map<String, String?>? = null,
) : Parcelable {

    /** A document the verification asks for: its type and, for a questionnaire, which one. */
    @Parcelize
    data class RequiredDoc(
        val docType: String,
        val questionnaireId: String? = null,
        val alternativeId: String? = null,
    ) : Parcelable

    /** The applicant's addresses, each a map of address field key to value. */
    @Parcelize
    data class Address(val addresses: List<Map<String, String?>?>? = null) : Parcelable

    /** The identifiers of the required documents of [type]. */
    fun getDocumentIdentifiers(type: com.ixrevan.sns.core.data.model.DocumentType): List<DocumentIdentifier> =
        requiredDocs.filter { it.docType == type.value }.map { DocumentIdentifier(it.docType) }

    /** The required document of [type], or null when the verification does not ask for it. */
    fun findRequiredDoc(type: com.ixrevan.sns.core.data.model.DocumentType): RequiredDoc? =
        requiredDocs.firstOrNull { it.docType == type.value }

    /**
     * The review of the applicant: its [result] (null while still under review), the reviewer's
     * [comment] for the applicant, and whether a rejection is final ([finalRejection]) or can be
     * fixed by sending documents again.
     */
    @Parcelize
    data class Review(
        val result: ReviewResult? = null,
        val comment: String? = null,
        val finalRejection: Boolean = false,
        /** Where the review stands. */
        val status: Status = Status.Init,
    ) : Parcelable {
        /** Not yet sent for review, waiting in review, reviewed, or held (waiting on the reviewer). */
        enum class Status { Init, Pending, Completed, OnHold }
    }

    /** This applicant's value for a field, or null when they have none. */
    fun valueOf(type: Type): String? = info[type.key]

    /**
     * The applicant-data fields the backend knows, by their key there. [group] tells personal data
     * ([Group.CORE]), contact data ([Group.INFO]) and address lines ([Group.ADDRESS]) apart; the
     * order is the order of the form.
     */
    enum class Type(val key: String, val group: Group) {
        firstName("firstName", Group.CORE),
        lastName("lastName", Group.CORE),
        middleName("middleName", Group.CORE),
        email("email", Group.INFO),
        phone("phone", Group.INFO),
        country("country", Group.CORE),
        legalName("legalName", Group.CORE),
        dob("dob", Group.CORE),
        placeOfBirth("placeOfBirth", Group.CORE),
        tin("tin", Group.CORE),
        gender("gender", Group.CORE),
        nationality("nationality", Group.CORE),
        countryOfBirth("countryOfBirth", Group.CORE),
        stateOfBirth("stateOfBirth", Group.CORE),
        street("street", Group.ADDRESS),
        subStreet("subStreet", Group.ADDRESS),
        buildingNumber("buildingNumber", Group.ADDRESS),
        town("town", Group.ADDRESS),
        state("state", Group.ADDRESS),
        postCode("postCode", Group.ADDRESS);

        companion object {
            /** The type with this backend key, or null for a key the form does not know. */
            @JvmStatic
            fun fromKey(key: String?): Type? = entries.firstOrNull { it.key == key }
        }
    }

    enum class Group { CORE, INFO, ADDRESS }
}
