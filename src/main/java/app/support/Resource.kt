package app.support

/**
 * A value handed to the UI: [Loading] while it is fetched, [Loaded] with the data. As a one-shot
 * event wrapper, [getContentIfNotHandled] gives the content only once; [peekContent] always.
 */
open class Resource<out T>(val data: T?) {

    var hasBeenHandled: Boolean = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            data
        }

    fun peekContent(): T? = data

    class Loading<out T> : Resource<T>(null)

    class Loaded<out T>(data: T) : Resource<T>(data)
}

/** The data of a loaded resource, else null. */
fun <T> Resource<T>?.getDataOrNull(): T? = (this as? Resource.Loaded<T>)?.data

@JvmName("dataOrNull")
fun <T> getDataOrNull(resource: Resource<T>?): T? = resource.getDataOrNull()
