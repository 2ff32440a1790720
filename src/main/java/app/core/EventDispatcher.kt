package app.core

import app.events.SdkEvent

/** Hands an SDK event on to whoever listens for it. */
interface EventDispatcher {
    fun dispatch(event: SdkEvent)
}
