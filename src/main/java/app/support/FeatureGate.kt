package app.support

/** Runs diagnostic blocks only while logging is on (see [isLoggingEnabled]). */
object FeatureGate {
    inline fun runIfEnabled(block: () -> Unit) = log(block)
}
