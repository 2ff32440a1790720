package app.socket

import app.callbacks2.ActionCallback
import app.logging.Logger2
import app.socket2.SocketRpcClient
import subscription.Subscription
import java.util.Timer
import java.util.TimerTask

/**
 * Handles reconnection logic for OkHttp WebSocket clients.
 *
 * @param connection    — wraps the OkHttp WebSocket + state
 * @param listener      — manages subscriptions
 * @param callback      — restore callback
 */
class SocketReconnector<T : Subscription>(
    private val connection: SocketRpcClient,
    private val listener: SocketListener<T>,
    private val callback: ActionCallback<T>,
) {

    var reconnectTimer: Timer? = null

    // ── Public API ────────────────────────────────────────────────────────────────

    fun disconnect() {
        // The timer is cancelled first so no scheduled ReconnectTask fires after this teardown.
        reconnectTimer?.cancel()
        reconnectTimer = null
        connection.close()
        listener.stop()
    }

    fun restoreConnection() {
        // Cancel any pending reconnect timer
        reconnectTimer?.cancel()
        reconnectTimer = null

        Logger2.log("restore")

        // Cancel the existing socket before creating a new one
        if (connection.sockets.isNotEmpty()) {
            // Every earlier socket is cancelled and removed, so after this block sockets holds
            // only the one created below.
            connection.sockets.forEach { s -> s.cancel() }
            connection.sockets.clear()
        }

        val newSocket = connection.client.newWebSocket(connection.request, connection)
        connection.sockets.add(newSocket)

        Logger2.log(
            "New socket[ %s , %s ] connection created for client[ %s ]",
            newSocket.hashCode(), connection.url, connection.client.hashCode()
        )

        // OkHttp's newWebSocket connects asynchronously, so connected is true here before the
        // handshake has finished.
        connection.connected.set(true)

        // Keep this order: subscribeAll runs before isRestoring is set, and resubscribeAll runs
        // after it.
        listener.subscribeAll("restore")
        listener.isRestoring.set(true)
        listener.resubscribeAll()

        // The restore callback runs only after the new socket is created and resubscription has
        // been requested.
        callback.onAction()
    }

    /**
     * This task only closes the connection and stops the listener; it does not call
     * restoreConnection.
     */
    inner class ReconnectTask : TimerTask() {
        override fun run() {
            connection.close()
            listener.stop()
        }
    }
}
