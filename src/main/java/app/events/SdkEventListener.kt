package app.events

import app.core.EventDispatcher

/** The host app's receiver of SDK events ([dispatch] gets each one). */
interface SdkEventListener : EventDispatcher
