package checks

object ArgumentChecks {
    /** Throws IllegalArgumentException when the condition is false. */
    @JvmStatic
    fun checkArgument(condition: Boolean) {
        if (!condition) {
            throw IllegalArgumentException()
        }
    }
}
