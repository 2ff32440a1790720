package app.observers

import subscriptionmodel.SubscriptionChannel

/** The channel of a ticker subscription: the public socket's "ticker/3s". */
object NoOpCallback : SubscriptionChannel {
    override fun id(): String? = "ticker/3s"
}
