package viewmodel.factory

/**
 * Map of extra values that can be passed to a [ViewModelProvider.Factory] in order
 * to help create a [ViewModel].
 */
abstract class CreationExtras internal constructor() {

    internal val map = mutableMapOf<Key<*>, Any?>()

    interface Key<T>

    class EmptyCreationExtras : CreationExtras() {
        // Always null, even if entries are put into map, so this instance never yields a value.
        override fun <T> get(key: Key<T>): T? = null

        companion object {
            val INSTANCE = EmptyCreationExtras()
        }
    }

    abstract operator fun <T> get(key: Key<T>): T?
}
