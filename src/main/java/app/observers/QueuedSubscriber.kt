/*
 * Listener that keeps accepted public subscriptions in a thread-safe list until cleared; consume
 * does nothing, and a response counts as login only when its id is "login".
 */
package app.observers

import com.mivetix.wallet.wss.response.base.SocketResponse
import java.util.concurrent.CopyOnWriteArrayList
import app.socket.SocketListener
import subscription.PublicSubscription

class QueuedSubscriber : SocketListener<PublicSubscription>() {
    @JvmField
    val messages = CopyOnWriteArrayList<PublicSubscription>()

    override fun isLoginResponse(response: SocketResponse): Boolean {
        return response.id == "login"
    }

    override fun consume(data: PublicSubscription) {
    }

    override fun accept(data: PublicSubscription) {
        messages.add(data)
    }

    override fun getMessages(): List<PublicSubscription> {
        return messages
    }

    override fun clear() {
        messages.clear()
    }
}
