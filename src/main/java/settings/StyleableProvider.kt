package settings

/** Gives the styleable attribute sets of the verification screens and the running session's settings. */
interface StyleableProvider {
    fun getSettings(): Any?
}
