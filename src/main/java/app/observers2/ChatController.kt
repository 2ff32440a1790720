package app.observers2

object ChatController {
    /** Receives each value of the chat LiveData it observes through ScreenObserver. */
    interface ChatCallback {
        fun onValueChanged(value: Any?)
    }
}
