/*
 * Collector that stores each received session in the session repository and then signals the
 * downstream collector with Unit. Every field is copied from the emitted value except
 * clientSession, which is taken from client instead.
 */
package app.payment

import kotlinx.coroutines.flow.FlowCollector

class PaymentSessionSaver(
    val collector: FlowCollector<Unit>,
    val repository: SessionRepositoryHolder,
    val client: SessionClientHolder
) : FlowCollector<PaymentSessionData> {

    override suspend fun emit(value: PaymentSessionData) {
        with(repository.sessionRepository) {
            applySession(
                PaymentSessionData(
                    baseUrl = value.baseUrl,
                    clientToken = value.clientToken,
                    paymentMethods = value.paymentMethods,
                    orderResponseItems = value.orderResponseItems,
                    configurationResponse = value.configurationResponse,
                    clientSession = client.clientSession,
                    amount = value.amount,
                    currencyCode = value.currencyCode,
                    metadata = value.metadata
                )
            )
        }
        // Unit is emitted only after applySession returns, so if storing throws, downstream
        // receives nothing.
        collector.emit(Unit)
    }
}
