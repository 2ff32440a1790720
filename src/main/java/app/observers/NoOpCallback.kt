package app.observers

import subscriptionmodel.SubscriptionChannel

/** The channel of a subscription that reports to no named channel. */
object NoOpCallback : SubscriptionChannel {
    override fun id(): String? = null
}
