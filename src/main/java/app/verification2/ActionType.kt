package app.verification2

/** The kind of an applicant action (see ApplicantAction): a check made from a selfie or from documents. */
enum class ActionType {
    SelfieCheck,
    DocumentCheck,
}
