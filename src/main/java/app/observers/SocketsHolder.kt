/*
 * Connects the ticker and candle calls of TradingSocket to a SubscriptionRegistry, and turns the
 * raw PublicSocketHandler streams into typed flows. close must run first: it starts watching
 * connectivity and registers for activity lifecycle callbacks. Creating MainActivity builds a
 * QueuedSubscriber, a SocketRpcClient and a SocketReconnector. These share the single registry and
 * stream handler. Starting the activity or regaining the network calls restoreConnection, stopping
 * it schedules a delayed task, and destroying it disconnects.
 */
package app.observers

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.config.StakingSettings
import app.connectivity.ConnectivityLiveData
import app.connectivity.NetworkState
import app.extensions.flattenToSet
import app.market.ws.PublicSocketHandler
import app.socket.SocketReconnector
import app.socket.TradingSocket
import app.socket2.SocketRpcClient
import com.mivetix.wallet.MainActivity
import com.mivetix.wallet.wss.response.base.BaseMessageResult
import com.mivetix.wallet.wss.response.dto.Candle
import com.mivetix.wallet.wss.response.dto.SymbolsParams
import com.mivetix.wallet.wss.response.dto.Ticker
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Timer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.socket.SocketListener
import subscription.PublicSubscription

/**
 * Manages the web socket connection and its subscriptions along the [MainActivity] lifecycle.
 */
class SocketsHolder(
    @JvmField val context: Context,
    @JvmField val socketConfig: ConnectivityLiveData,
    @JvmField val userInfo: StakingSettings
) : TradingSocket, Application.ActivityLifecycleCallbacks {
    /**
     * Given to every new listener, so the flows from getCandles and getTickers keep working when
     * MainActivity is created again.
     */
    @JvmField
    val streams: PublicSocketHandler = PublicSocketHandler()
    /**
     * Null until a MainActivity is created, so until then the restore and disconnect calls made
     * through ?. do nothing.
     */
    @JvmField
    var connection: SocketReconnector<PublicSubscription>? = null
    /**
     * The last network state passed to the observer set up in close.
     */
    @JvmField
    var session: NetworkState? = null
    /**
     * Lives as long as this holder, so stored subscriptions survive a new listener;
     * onActivityCreated only swaps its listener.
     */
    @JvmField
    val subscriptions: SubscriptionRegistry = SubscriptionRegistry()

    /**
     * The interval becomes the outer key in candleSubscriptions and scope the inner key; any
     * earlier scopes under that interval are replaced.
     */
    override fun subscribeCandles(
        interval: String,
        symbols: Collection<String>,
        scope: String,
        replace: Boolean
    ) {
        SubscriptionRegistry.addCandleSubscription(subscriptions, interval, scope, symbols)
    }

    override fun unsubscribeCandles(interval: String) {
        // An empty map sends sendCandleDiff down its else branch, so every scope stored under the
        // interval has all its symbols dispatched. sendCandleDiff itself does not change
        // candleSubscriptions.
        subscriptions.sendCandleDiff(interval, LinkedHashMap())
    }

    override fun subscribeTickers(scope: String, symbols: Collection<String>, replace: Boolean) {
        subscriptions.updateSymbols(scope, symbols, replace)
    }

    override fun unsubscribeTickers(scope: String) {
        val symbols = subscriptions.symbolSubscriptions.get(scope)
        if (symbols != null) {
            val current = subscriptions.symbolSubscriptions.get(scope) ?: LinkedHashSet()
            val currentSize = current.size
            // symbols and current come from the same entry, so remaining is always empty. The
            // branch runs only when the scope held at least one symbol.
            val remaining = current - symbols
            if (remaining.size != currentSize) {
                val oldSubscriptions = subscriptions.symbolSubscriptions.values.flattenToSet()
                subscriptions.symbolSubscriptions.put(scope, remaining)
                // Only symbols held by no other scope end up here. For example, with scope a {X,
                // Y} and b {Y}, clearing a gives removed = {X}.
                val removed = oldSubscriptions - subscriptions.symbolSubscriptions.values.flattenToSet()
                subscriptions.dispatch(
                    PublicSubscription(
                        3,
                        2,
                        SymbolsParams(removed.toList()),
                        NoOpCallback
                    )
                )
            }
        }
    }

    override fun getCandles(): Flow<Pair<String, Map<String, List<Candle>>>> {
        return object : Flow<Pair<String, Map<String, List<Candle>>>> {
            override suspend fun collect(collector: FlowCollector<Pair<String, Map<String, List<Candle>>>>) {
                streams.candles.collect(object : FlowCollector<BaseMessageResult<Map<String, List<Candle?>?>?>?> {
                    override suspend fun emit(result: BaseMessageResult<Map<String, List<Candle?>?>?>?) {
                        val responseId = result!!.responseId

                        // Takes the text after the last "candles/" in the response id, so
                        // "candles/1h" gives "1h". An id without that text is returned whole, and
                        // a null id gives an empty scope.
                        val scope = responseId?.split("candles/")?.lastOrNull() ?: ""
                        collector.emit(
                            Pair(
                                scope,
                                result.getAnyData() as Map<String, List<Candle>>
                            )
                        )
                    }
                })
            }
        }
    }

    override fun getTickers(): Flow<Map<String, Ticker>> {
        return object : Flow<Map<String, Ticker>> {
            override suspend fun collect(collector: FlowCollector<Map<String, Ticker>>) {
                streams.tickers.collect(object : FlowCollector<BaseMessageResult<Map<String, Ticker?>>?> {
                    override suspend fun emit(result: BaseMessageResult<Map<String, Ticker?>>?) {
                        // A null emission from the ticker stream throws at the !! here.
                        collector.emit(result!!.getAnyData() as Map<String, Ticker>)
                    }
                })
            }
        }
    }

    override fun close() {
        // observeForever has no lifecycle owner, so this observer stays registered for as long as
        // the live data exists.
        socketConfig.observeForever { state ->
            // The socket is opened again whenever the network comes back.
            session = state
            if (state == NetworkState.Available) connection?.restoreConnection()
        }
        (context as Application).registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Only MainActivity builds a connection; other activities are ignored here and in the
        // other lifecycle callbacks.
        if (activity is MainActivity) {
            val socketUrl = userInfo.getSocketUrl()
            val listener: SocketListener<PublicSubscription> = QueuedSubscriber()
            val client = SocketRpcClient(socketUrl)
            // The listener and the client hold references to each other, so each can reach the
            // other from its own callbacks.
            listener.client = client
            client.listener = listener
            listener.streams = streams
            subscriptions.listener = listener
            // The registry is passed to the reconnector as the ActionCallback whose onAction sends
            // every stored subscription again.
            connection = SocketReconnector(client, listener, subscriptions)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (activity is MainActivity) {
            connection?.restoreConnection()
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        if (activity is MainActivity) {
            val connection = this.connection
            if (connection != null) {
                // Cancelling first leaves at most one delayed task pending when the activity stops
                // several times in a row.
                connection.reconnectTimer?.cancel()
                // Runs the delayed stop task 30 seconds after the activity stops
                val timer = Timer()
                timer.schedule(connection.ReconnectTask(), 30000L)
                connection.reconnectTimer = timer
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity is MainActivity) {
            connection?.disconnect()
        }
    }
}
