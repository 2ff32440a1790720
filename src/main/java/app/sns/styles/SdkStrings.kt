package app.sns.styles

/** The screens' texts of the verification session by key, as the backend localizes them. */
interface SdkStrings {
    /** The text of [key], or null when the session has none. */
    fun getString(key: String): CharSequence?
}
