package app.receive

/**
 * One network row of the network chooser: its name and description, an explorer link, whether
 * it can be used, whether it is marked popular, and the confirmations a deposit needs.
 */
data class NetworkItem(
    val name: CharSequence?,
    val description: CharSequence?,
    val link: String?,
    val available: Boolean,
    val popular: Boolean,
    val confirmations: Int
)
