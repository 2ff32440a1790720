package app.observers

import subscriptionmodel.SubscriptionChannel

/** The channel of a candle subscription: its scope as "candles/<scope>", e.g. "candles/1m". */
class SymbolCallback(private val scope: String) : SubscriptionChannel {
    override fun id(): String? = "candles/$scope"
}
