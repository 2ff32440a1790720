package app.verification2

/** A flow configuration as the camera screens check it: its settings by name. */
interface VerificationResult {
    val settings: Map<String, Any?>
}
