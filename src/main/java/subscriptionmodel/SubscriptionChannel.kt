package subscriptionmodel

/**
 * The channel a public subscription reports to; id() names it (null when it has none).
 */
interface SubscriptionChannel {
    fun id(): String?
}
