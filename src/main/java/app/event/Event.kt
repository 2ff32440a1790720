package app.event

/** A value handed to observers once: [getContentIfNotHandled] gives it the first time only. */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else content.also { hasBeenHandled = true }

    /** The value, handled or not. */
    fun peekContent(): T = content
}
