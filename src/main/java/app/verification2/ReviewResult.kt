package app.verification2

/** The verdict of a review: [Green] accepted, [Red] rejected. */
enum class ReviewResult {
    Green,
    Red,
}
