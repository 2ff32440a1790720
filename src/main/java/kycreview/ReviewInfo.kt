package kycreview

/**
 * What the KYC review screen shows: the personal data as entered and which steps are confirmed.
 * The fields marked @JvmField are read as fields by app.fragments.review.ReviewDataObserver.
 */
data class ReviewInfo(
    @JvmField val firstName: String,
    @JvmField val lastName: String,
    val birthday: String,
    val countryName: String,
    val taxId: String?,
    @JvmField val address: String,
    val poaApplied: Boolean,
    val poaConfirmed: Boolean,
    val identityConfirmed: Boolean,
    val selfieConfirmed: Boolean,
) {
    // The observer's names for the same data (its sections: personal, address, document, proof
    // of address, selfie).
    @JvmField val dateOfBirth: String = birthday
    @JvmField val ssn: String? = taxId
    /** Key of the address section: the postal address. */
    @JvmField val residenceInfo: String = address
    @JvmField val documentsVerified: Boolean = identityConfirmed
    @JvmField val addressRequired: Boolean = poaApplied
    @JvmField val addressVerified: Boolean = poaConfirmed
    /** The observer's last section is the selfie section. */
    @JvmField val bankVerified: Boolean = selfieConfirmed
}
