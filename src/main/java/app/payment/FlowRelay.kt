package app.payment

import kotlinx.coroutines.flow.FlowCollector

class FlowRelay {
    /** The completion handler of MetadataFlowUseCase's flow takes no state; the continuation is not kept. */
    constructor(completion: kotlin.coroutines.Continuation<*>?) : this()

    constructor()

    suspend fun relay(collector: FlowCollector<Unit>) {
        // Emits exactly one Unit, as a signal with no data.
        collector.emit(Unit)
    }
}
