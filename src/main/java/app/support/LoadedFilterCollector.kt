package app.support

import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the loaded values of a resource flow; Loading values are dropped. */
class LoadedFilterCollector<T>(
    private val downstream: FlowCollector<Resource.Loaded<T>>,
) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        if (value is Resource.Loaded<T>) downstream.emit(value)
    }
}
