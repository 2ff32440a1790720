package app.verification2

/**
 * The configuration of a verification flow as the backend gives it: the flow's name and its
 * settings by name.
 */
data class Config(
    val flowName: String,
    override val settings: Map<String, Any?> = emptyMap(),
) : VerificationResponse, VerificationResult {
    /** The flow's texts: its "translations" setting. */
    @Suppress("UNCHECKED_CAST")
    override val translations: Map<String, String>?
        get() = settings["translations"] as? Map<String, String>
}
