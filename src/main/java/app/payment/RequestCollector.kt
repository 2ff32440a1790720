package app.payment

import kotlinx.coroutines.flow.FlowCollector

class RequestCollector(
    val delegate: FlowCollector<String>,
    val request: VaultDeleteParams
) : FlowCollector<Unit> {

    /**
     * Ignores the emitted value and forwards the id of the vaulted method to delete instead.
     */
    override suspend fun emit(value: Unit) {
        delegate.emit(request.id)
    }
}
