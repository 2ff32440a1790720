/*
 * Builds the vault URL for one payment instrument from the session's baseUrl and sends the request
 * with API version header 2.1. The results, mapped by ResponseMappingFlow, go into the caller's
 * collector.
 */
package app.payment

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class PaymentInstrumentVault(
    val repository: VaultRepositoryHolder,
    val paymentInstrumentId: String
) {

    suspend fun invoke(collector: FlowCollector<Any?>, rawData: PaymentSessionData) {
        val dataSource = repository.dataSource
        val apiClient = dataSource.apiClient
        val url = "${rawData.baseUrl}/payment-instruments/$paymentInstrumentId/vault"
        val headers = mapOf("X-Api-Version" to "2.1")
        // emitAll suspends until the mapped request flow completes.
        collector.emitAll(
            ResponseMappingFlow(flow(VaultRequestBlock(apiClient, url, headers)), 0)
        )
    }
}
