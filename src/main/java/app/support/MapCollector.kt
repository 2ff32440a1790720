package app.support

import kotlinx.coroutines.flow.FlowCollector

/** Hands the data of each loaded resource on. */
class MapCollector<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<Resource.Loaded<T>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Resource.Loaded<T>) {
        // A Loaded resource is built with its data, so the value is the one it was given.
        downstream.emit(value.data as T)
    }
}
