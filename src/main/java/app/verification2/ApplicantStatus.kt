package app.verification2

/** Where the verification of an applicant ([profile]) stands after its review. */
data class ApplicantStatus(val profile: Applicant) {

    val isRejected: Boolean
        get() = profile.review?.result == ReviewResult.Red

    /** Rejected for good: sending documents again does not help. */
    val isFinalRejected: Boolean
        get() = isRejected && profile.review?.finalRejection == true
}
