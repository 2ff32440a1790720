package app.observers

import subscriptionmodel.SubscriptionChannel

/** The channel of a candle subscription: its scope, e.g. "candles/1m". */
class SymbolCallback(private val scope: String) : SubscriptionChannel {
    override fun id(): String? = scope
}
