package app.core

import app.events.SdkEventListener

/** The verification SDK's process-wide settings: where its events go ([eventListener]). */
object SdkCore {
    /** Receives the SDK's events (e.g. a tapped support item); null: events are dropped. */
    @Volatile
    var eventListener: SdkEventListener? = null
}
