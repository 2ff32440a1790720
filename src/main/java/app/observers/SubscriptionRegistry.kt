/*
 * Stores ticker symbols per scope and candle symbols per interval and scope, and turns every
 * change into PublicSubscription requests. updateSymbols and addCandleSubscription first update
 * the maps, then hand requests to dispatch. dispatch passes each request to the listener's
 * consume, then writes it as JSON to the listener's client socket. onAction sends everything
 * stored again, for example after the connection changes. listener must be set before anything can
 * be sent.
 */
package app.observers

import app.callbacks2.ActionCallback
import app.extensions.flattenToSet
import com.mivetix.wallet.wss.client.ChannelRequest
import com.mivetix.wallet.wss.response.dto.SymbolsParams
import app.socket.SocketListener
import timber.log.Timber
import subscription.PublicSubscription

/**
 * Keeps the ticker and candle subscriptions and sends them again on every action.
 */
class SubscriptionRegistry : ActionCallback<PublicSubscription> {
    @JvmField
    var listener: SocketListener<PublicSubscription>? = null

    @JvmField
    val symbolSubscriptions = linkedMapOf<String, Set<String>>()

    @JvmField
    val candleSubscriptions = linkedMapOf<String, Map<String, Set<String>>>()

    override fun onAction() {
        // replace is true, so every scope sends its full union. The old and new sets are equal, so
        // no removal request is sent.
        for (entry in symbolSubscriptions.entries) {
            updateSymbols(entry.key, entry.value, true)
        }

        // For an interval that is already stored, addCandleSubscription's diff against the same
        // scope is empty, so only the subscribe request goes out.
        for (entry in candleSubscriptions.entries) {
            val symbol = entry.key
            for (scopedSymbols in entry.value.entries) {
                addCandleSubscription(
                    this,
                    symbol,
                    scopedSymbols.key,
                    scopedSymbols.value
                )
            }
        }
    }

    /**
     * Sets the tickers kept under symbol to the given ones (replace) or adds them. A replace always
     * sends; an add sends nothing unless the resulting set size differs from the stored one.
     */
    fun updateSymbols(symbol: String, symbols: Collection<String>, replace: Boolean) {
        var current = symbolSubscriptions[symbol]

        // Stores an empty set so that the first add for a new key is counted against size 0.
        if (current == null) {
            current = setOf()
            symbolSubscriptions[symbol] = current
        }

        val currentSize = current.size
        val newSymbols: Set<String>

        if (replace) {
            newSymbols = symbols.toSet()
        } else {
            // Adding to {X, Y} with ["Y"] keeps size 2, so nothing is sent. Adding ["Z"] gives {X,
            // Y, Z} and sends.
            newSymbols = current + symbols
        }

        if (replace || newSymbols.size != currentSize) {
            val oldSubscriptions = symbolSubscriptions.values.flattenToSet()
            symbolSubscriptions[symbol] = newSymbols
            val newSubscriptions = symbolSubscriptions.values.flattenToSet()

            // The diff is taken over the union of all scopes, so a symbol dropped here but still
            // held by another scope is not listed.
            val diff = oldSubscriptions - newSubscriptions
            if (!diff.isEmpty()) {
                dispatch(
                    PublicSubscription(
                        3,
                        2,
                        SymbolsParams(diff.toList()),
                        NoOpCallback
                    )
                )
            }
            // Sends the union of every scope's symbols, not just the ones under this key.
            dispatch(
                PublicSubscription(
                    3,
                    1,
                    SymbolsParams(newSubscriptions.toList()),
                    NoOpCallback
                )
            )
        }
    }

    fun sendCandleDiff(symbol: String, newSubscription: Map<String, Set<String>>) {
        // An unknown key sends nothing.
        val current = candleSubscriptions[symbol] ?: return

        for (currentEntry in current.entries) {
            val currentScope = currentEntry.key
            val currentSymbols: Set<String> = currentEntry.value

            if (!newSubscription.isEmpty()) {
                for (newEntry in newSubscription.entries) {
                    val newScope = newEntry.key
                    val newSymbols: Set<String> = newEntry.value
                    // The same scope drops only the symbols that are no longer wanted; a different
                    // scope drops all of its current symbols. With current {s1: {A, B}}, new {s1:
                    // {B}} sends [A], and new {s2: {B}} sends [A, B].
                    val symbols: Collection<String> = if (currentScope == newScope) {
                        currentSymbols - newSymbols
                    } else {
                        currentSymbols
                    }

                    if (!symbols.isEmpty()) {
                        dispatch(
                            PublicSubscription(
                                5,
                                2,
                                SymbolsParams(symbols.toList()),
                                SymbolCallback(currentScope)
                            )
                        )
                    }
                }
            } else {
                // With no new entries, each stored scope sends all of its symbols, tagged with
                // that scope's callback.
                dispatch(
                    PublicSubscription(
                        5,
                        2,
                        SymbolsParams(currentSymbols.toList()),
                        SymbolCallback(currentScope)
                    )
                )
            }
        }
    }

    fun dispatch(subscription: PublicSubscription) {
        val listenerRef = this.listener

        if (listenerRef != null) {
            // Runs before any send on every dispatch; QueuedSubscriber's version does nothing.
            listenerRef.consume(subscription)

            // Handles the subscription by kind: login, logout, queued until connected, public
            when (3) {
                0 -> {
                    listenerRef.log("consume login subscription")
                    listenerRef.reset()
                    listenerRef.loginSubscription = subscription
                    listenerRef.client?.send(subscription)
                }
                1 -> {
                    listenerRef.log("consume logout subscription")
                    listenerRef.loginSubscription = null
                    listenerRef.connected.set(false)
                    listenerRef.loggedOut.set(true)
                    listenerRef.lastSession.set(listenerRef.session)
                    listenerRef.clear()
                }
                2 -> {
                    if (listenerRef.connected.get()) {
                        listenerRef.client?.send(subscription)
                    } else {
                        listenerRef.accept(subscription)
                    }
                }
                // Builds the channel request JSON and writes it to the first socket, but only
                // while the client reports connected. Otherwise the request is neither sent nor
                // queued, but the stored maps still hold it, so onAction can send it again.
                3 -> {
                    listenerRef.log("consume public subscription")
                    val client = listenerRef.client
                    if (client != null) {
                        val request = ChannelRequest(
                            subscription.getTopic(),
                            subscription.params,
                            subscription.getChannelId(),
                            subscription.getId()
                        ).toJson()
                        if (client.connected.get()) {
                            Timber.d(
                                "Send request to socket[%s, %s] from client[%s]: %s",
                                client.sockets[0].hashCode(),
                                client.url,
                                client.client.hashCode(),
                                request
                            )
                            client.sockets[0].send(request)
                        }
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun addCandleSubscription(
            manager: SubscriptionRegistry,
            symbol: String,
            scope: String,
            symbols: Collection<String>
        ) {
            // The new map holds only this scope, so putting it replaces every scope stored under
            // the key.
            val result = linkedMapOf(scope to symbols.toSet())

            val current = manager.candleSubscriptions.get(symbol)
            // Before the new set is stored, requests are sent for the old symbols that this scope
            // no longer covers.
            if (current != null && !current.isEmpty()) {
                manager.sendCandleDiff(symbol, result)
            }

            manager.candleSubscriptions.put(symbol, result)
            // Requests the full symbol list for this scope, tagged with a SymbolCallback for the
            // scope.
            manager.dispatch(
                PublicSubscription(
                    5,
                    1,
                    SymbolsParams(symbols.toList(), 350),
                    SymbolCallback(scope)
                )
            )
        }
    }
}
