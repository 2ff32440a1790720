package app.verification2

/** The verdict of a review: [Green] accepted, [Red] rejected. */
enum class ReviewResult {
    Green,
    Red;

    /** The verdict's colour: the verdict itself. */
    val color: ReviewResult
        get() = this

    /** An acceptance is final; a rejection read alone lets the applicant try again. */
    val answer: ReviewAnswer
        get() = if (this == Green) ReviewAnswer.Final else ReviewAnswer.Retry
}
