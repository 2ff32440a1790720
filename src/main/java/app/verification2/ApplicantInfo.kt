package app.verification2

/** The verification flow's config as the documents-status screen reads it (GetConfigUseCase gives it). */
typealias ApplicantInfo = Config

/**
 * Which settings of the flow's config tell the review's outcome: each names a setting whose value
 * true means the applicant is rejected, must act (send documents again), or is finally approved.
 */
data class ReviewConfig(
    val rejectedKey: String = "rejected",
    val actionRequiredKey: String = "actionRequired",
    val finalApprovedKey: String = "finalApproved",
)

fun ApplicantInfo.isRejected(config: ReviewConfig): Boolean = settings[config.rejectedKey] == true

fun ApplicantInfo.requiresAction(config: ReviewConfig): Boolean = settings[config.actionRequiredKey] == true

fun ApplicantInfo.isFinalApproved(config: ReviewConfig): Boolean = settings[config.finalApprovedKey] == true
