package app.payment

import kotlinx.coroutines.flow.FlowCollector

class FlowRelay {
    suspend fun relay(collector: FlowCollector<Unit>) {
        // Emits exactly one Unit, as a signal with no data.
        collector.emit(Unit)
    }
}
