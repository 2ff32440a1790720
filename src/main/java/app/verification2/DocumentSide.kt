package app.verification2

/** The side of a two-sided identity document; [value] is its name in the screens' arguments. */
enum class DocumentSide(val value: String) {
    Front("FRONT_SIDE"),
    Back("BACK_SIDE"),
}
