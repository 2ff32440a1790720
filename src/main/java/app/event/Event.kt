package app.event

/** A value handed to observers once: [getContentIfNotHandled] gives it the first time only. */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else content.also { hasBeenHandled = true }

    /** Same as [getContentIfNotHandled]: the value the first time, then null. */
    val data: T?
        get() = getContentIfNotHandled()

    /** The value, handled or not. */
    fun peekContent(): T = content
}
