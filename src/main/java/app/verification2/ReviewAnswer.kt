package app.verification2

/** Whether a review's verdict is final ([Final]) or the applicant may send documents again ([Retry]). */
enum class ReviewAnswer {
    Final,
    Retry,
}
