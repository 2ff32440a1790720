package app.verification2

/**
 * The configuration of a verification flow as the backend gives it: the flow's name and its
 * settings by name.
 */
data class Config(
    val flowName: String,
    val settings: Map<String, Any?> = emptyMap(),
)
