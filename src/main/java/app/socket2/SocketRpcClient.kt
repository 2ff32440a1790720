/*
 * Opens one OkHttp WebSocket to the given URL as soon as the object is constructed, with itself as
 * the listener, and forwards each incoming text frame to an optional MessageListener. send turns a
 * Subscription into RPCRequest JSON and writes it to the first socket only while the connected
 * flag is set. close cancels every socket, empties the list and clears the flag, so later sends
 * are dropped. The flag is set when the socket is created, not when the handshake completes.
 */
package app.socket2

import com.mivetix.wallet.wss.client.RPCRequest
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import timber.log.Timber
import subscription.Subscription
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class SocketRpcClient(val url: String) : WebSocketListener() {
    val client = OkHttpClient.Builder().run {
        connectTimeout(5, TimeUnit.MINUTES)
        readTimeout(5, TimeUnit.MINUTES)
        writeTimeout(5, TimeUnit.MINUTES)
        build()
    }
    val request = Request.Builder().url(url).build()
    var connected = AtomicBoolean(false)
    var listener: MessageListener? = null

    val sockets: ArrayList<WebSocket>

    init {
        sockets = arrayListOf()
        sockets.add(client.newWebSocket(request, this))
        connected.set(true)
    }


    override fun onMessage(webSocket: WebSocket, text: String) {
        try {
            listener?.onMessage(text)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun close() {
        Timber.d("close")
        sockets.forEach { socket ->
            Timber.d("Socket[%s, %s] connection canceled for client[%s]", socket.hashCode(), url, client.hashCode())
            socket.cancel()
        }
        sockets.clear()
        connected.set(false)
    }

    fun send(subscription: Subscription) {
        val message = RPCRequest(method = subscription.getTopic(), params = subscription.params, id = subscription.getId()).toJson()
        if (connected.get()) {
            // Only index 0 is ever written; the connected check keeps this from reaching an empty
            // list after close.
            Timber.d("Send request to socket[ %s , %s ] from client[ %s ]: %s", sockets[0].hashCode(), url, client.hashCode(), message)
            sockets[0].send(message)
        }
    }

    interface MessageListener {
        @Throws(InterruptedException::class)
        fun onMessage(packet: String)
    }
}
