package app.verification2

/** The step of a document capture: the front or the back side of the document. */
enum class StepId {
    FrontSide,
    BackSide,
}
