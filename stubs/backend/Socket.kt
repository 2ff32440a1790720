package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The public websocket: JSON-RPC 2.0 subscribe/unsubscribe on `ticker/3s` and `candles/<interval>`
 * (com.mivetix.wallet.wss.*). Symbols are markets (BTCUSDT) or bare currencies (BTC, its USDT
 * market). A subscription is answered with its result, then a snapshot, then updates every 3 s,
 * all computed from [Market]'s prices.
 */
class PublicSocket {
    private val timer = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "backend-ws").apply { isDaemon = true } }
    private val connections = CopyOnWriteArrayList<Connection>()

    init {
        timer.scheduleAtFixedRate({ connections.forEach { runCatching { it.tick() } } }, 3, 3, TimeUnit.SECONDS)
    }

    fun upgrade(): MockResponse = MockResponse().withWebSocketUpgrade(Connection())

    /** The symbols some open connection is subscribed to on channel [ch]. */
    fun subscribed(ch: String): Set<String> = connections.flatMap { it.channels[ch].orEmpty() }.toSet()

    fun close() {
        timer.shutdownNow()
        connections.forEach { it.socket?.close(1001, "server stopped") }
    }

    private inner class Connection : WebSocketListener() {
        var socket: WebSocket? = null
        val channels = ConcurrentHashMap<String, MutableSet<String>>() // ch -> symbols

        override fun onOpen(webSocket: WebSocket, response: Response) { socket = webSocket; connections.add(this) }
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { connections.remove(this); webSocket.close(1000, null) }
        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) { connections.remove(this) }
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) { connections.remove(this) }

        private fun send(o: JsonObject) { socket?.send(o.toString()) }

        private fun error(id: String?, code: Int, message: String) = send(JsonObject().apply {
            if (id != null) addProperty("id", id)
            add("error", JsonObject().apply { addProperty("code", code); addProperty("message", message) })
        })

        override fun onMessage(webSocket: WebSocket, text: String) {
            val msg = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return error(null, -32700, "parse error")
            val id = msg.str("id")
            val method = msg.str("method")
            val ch = msg.str("ch") ?: return error(id, -32602, "channel (ch) is required")
            if (ch != "ticker/3s" && !(ch.startsWith("candles/") && Market.interval(ch.removePrefix("candles/")) != null))
                return error(id, 404, "unknown channel $ch")
            val params = msg.get("params")?.takeIf { it.isJsonObject }?.asJsonObject
            val symbols = params?.getAsJsonArray("symbols")?.map { it.asString.uppercase() } ?: emptyList()
            val limit = params?.get("limit")?.asInt ?: 10
            val known = symbols.filter { Market.split(pair(it)) != null }
            when (method) {
                "subscribe" -> {
                    if (known.isEmpty()) return error(id, 2001, "no known symbols in $symbols")
                    val set = channels.getOrPut(ch) { ConcurrentHashMap.newKeySet() }
                    set.addAll(known)
                    result(id, ch, set)
                    send(JsonObject().apply { addProperty("ch", ch); add("snapshot", data(ch, known, limit)) })
                }
                "unsubscribe" -> {
                    val set = channels[ch] ?: ConcurrentHashMap.newKeySet()
                    set.removeAll(symbols.toSet())
                    result(id, ch, set)
                }
                else -> error(id, -32601, "unknown method $method")
            }
        }

        private fun result(id: String?, ch: String, subs: Set<String>) = send(JsonObject().apply {
            add("result", JsonObject().apply { addProperty("ch", ch); add("subscriptions", JsonArray().apply { subs.sorted().forEach(::add) }) })
            if (id != null) addProperty("id", id)
        })

        private fun data(ch: String, symbols: Collection<String>, limit: Int): JsonElement = JsonObject().apply {
            val now = System.currentTimeMillis()
            symbols.forEach { s ->
                if (ch == "ticker/3s") Market.ticker(pair(s), now)?.let { add(s, it) }
                else add(s, Market.candles(pair(s), Market.interval(ch.removePrefix("candles/"))!!, limit.coerceIn(1, 1000), now))
            }
        }

        /** A bare currency (the market list's BTC) stands for its USDT market; a market symbol (BTCUSDT) for itself. */
        private fun pair(s: String) = if (Market.known(s)) s + "USDT" else s

        fun tick() = channels.forEach { (ch, symbols) ->
            if (symbols.isNotEmpty()) send(JsonObject().apply { addProperty("ch", ch); add("update", data(ch, symbols.toList(), 1)) })
        }
    }
}
