package app.socket2

import com.mivetix.wallet.wss.client.RPCRequest
import jr.c0_2
import jr.e0_2
import jr.n0_2
import jr.o0_2
import ss.a_2
import subscription.Subscription
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class SocketRpcClient(val url: String) : o0_2() {
    val client = c0_2.a_2().run {
        // All three client timeouts are set to five minutes.
        b(5, TimeUnit.MINUTES)
        c(5, TimeUnit.MINUTES)
        d(5, TimeUnit.MINUTES)
        c0_2(this)
    }
    val request = e0_2.a_2().h(url).a()
    var connected = AtomicBoolean(false)
    var listener: MessageListener? = null

    val sockets: ArrayList<n0_2>

    init {
        sockets = arrayListOf()
        // The socket is opened during construction, and connected is set once that call returns.
        sockets.add(client.b(request, this))
        connected.set(true)
    }


    override fun d(text: String) {
        // Listener exceptions are logged and swallowed so they never escape the socket callback.
        try {
            listener?.onMessage(text)
        } catch (e: Exception) {
            a_2.a.d(e)
        }
    }

    fun close() {
        a_2.a.a("close")
        sockets.forEach { socket ->
            a_2.a.a("Socket[%s, %s] connection canceled for client[%s]", socket.hashCode(), url, client.hashCode())
            socket.cancel()
        }
        // After clearing, connected is false, so later send calls do nothing.
        sockets.clear()
        connected.set(false)
    }

    fun send(subscription: Subscription) {
        val message = RPCRequest(method = subscription.topic, params = subscription.params, id = subscription.id).toJson()
        // Only the first socket is used; while not connected the message is dropped without error.
        if (connected.get()) {
            a_2.a.a("Send request to socket[ %s , %s ] from client[ %s ]: %s", sockets[0].hashCode(), url, client.hashCode(), message)
            sockets[0].a(message)
        }
    }

    interface MessageListener {
        @Throws(InterruptedException::class)
        fun onMessage(packet: String)
    }
}
