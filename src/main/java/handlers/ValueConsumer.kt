package handlers

/** Receives one value (null to clear). */
fun interface ValueConsumer {
    fun accept(value: Any?)
}
