package viewmodel.factory

/**
 * Map of extra values that can be passed to a [ViewModelProvider.Factory] in order
 * to help create a [ViewModel].
 *
 * It is mutable and builder-like: it normally starts empty
 * and you can add multiple key/value pairs using [put].
 */
class MutableCreationExtras : CreationExtras {

    /**
     * Construct empty [MutableCreationExtras].
     */
    constructor() {
        // Fills this object's own map, so later puts never reach the shared INSTANCE.
        map.putAll(EmptyCreationExtras.INSTANCE.map)
    }

    /**
     * Construct [MutableCreationExtras] and prefill it with values.
     *
     * @param initialExtras existing [CreationExtras] to fill this object with
     */
    constructor(initialExtras: CreationExtras) {
        // Later puts here leave initialExtras unchanged.
        map.putAll(initialExtras.map)
    }

    /**
     * Unchecked, but put ties each value to its Key<T>; null means absent or a stored null.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun <T> get(key: Key<T>): T? = map[key] as T?

    /**
     * Associates the specified [key] with the
     * specified [value] in this object.
     * The associated [value] can be retrieved using [get].
     */
    fun <T> put(key: Key<T>, value: T) {
        map[key] = value
    }
}
