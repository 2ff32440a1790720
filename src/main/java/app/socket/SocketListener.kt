package app.socket

import app.logging.Logger2
import app.market.ws.PublicSocketHandler
import app.socket2.SocketRpcClient
import com.google.gson.Gson
import com.mivetix.wallet.wss.response.base.SocketResponse
import subscription.Subscription
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Receives a socket client's messages and keeps the client's subscriptions: the login one, and
 * those queued while the socket is not connected (kept by the subclass), sent once it is.
 */
abstract class SocketListener<T : Subscription> : SocketRpcClient.MessageListener {
    @JvmField
    var client: SocketRpcClient? = null

    @JvmField
    var streams: PublicSocketHandler? = null

    @JvmField
    var loginSubscription: T? = null

    @JvmField
    var session: String? = null

    @JvmField
    val lastSession = AtomicReference<String?>(null)

    @JvmField
    val connected = AtomicBoolean(false)

    @JvmField
    val loggedOut = AtomicBoolean(false)

    @JvmField
    val isRestoring = AtomicBoolean(false)

    private val gson = Gson()

    abstract fun isLoginResponse(response: SocketResponse): Boolean

    abstract fun consume(data: T)

    abstract fun accept(data: T)

    abstract fun getMessages(): List<T>

    abstract fun clear()

    fun log(message: String) {
        Logger2.log(message)
    }

    fun reset() {
        connected.set(false)
        loggedOut.set(false)
    }

    fun stop() {
        connected.set(false)
        isRestoring.set(false)
    }

    /** Sends the login subscription again; the queued ones follow once the login is answered. */
    fun subscribeAll(reason: String) {
        log("subscribe all: $reason")
        val login = loginSubscription
        if (login != null) {
            client?.send(login)
        } else {
            connected.set(true)
        }
    }

    /** Sends the queued subscriptions once the socket is connected and empties the queue. */
    fun resubscribeAll() {
        if (!connected.get()) return
        val queued = getMessages().toList()
        clear()
        for (subscription in queued) {
            client?.send(subscription)
        }
        isRestoring.set(false)
    }

    override fun onMessage(packet: String) {
        val response = try {
            gson.fromJson(packet, SocketResponse::class.java)
        } catch (e: Exception) {
            null
        }
        if (response?.id != null && isLoginResponse(response)) {
            connected.set(response.error == null)
            session = response.result?.toString()
            resubscribeAll()
            return
        }
        streams?.onMessage(packet)
    }
}
