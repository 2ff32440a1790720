package kycreview

/**
 * What the KYC review screen shows: the personal data as entered and which steps are confirmed.
 */
data class ReviewInfo(
    val firstName: String,
    val lastName: String,
    val birthday: String,
    val countryName: String,
    val taxId: String?,
    val address: String,
    val poaApplied: Boolean,
    val poaConfirmed: Boolean,
    val identityConfirmed: Boolean,
    val selfieConfirmed: Boolean,
)
