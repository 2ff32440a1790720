package adapters

/** The SDK's list adapter (listadapters.SimpleListAdapter); the holder type is its own. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias SimpleListAdapter<T, VH> = listadapters.SimpleListAdapter<T>
