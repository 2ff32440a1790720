/*
 * Emits checkout data by zipping a cart flow with a flow of providers, pairing them through
 * CheckoutMethodsCombiner. When providers are shown, they come from the metadata source and pass
 * through ProvidersTransform; otherwise a one-item flow of an empty list is used. The provider
 * flow runs on the manager's dispatcher, and its errors go to FlowErrorHandler.
 */
package app.payment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.zip

class PayPalPaymentFlow(
    private val paymentMethodSelectionHandler: PaymentMethodSelectionHandler,
    private val coroutineScope: CoroutineScope,
) : suspend (FlowCollector<Any?>, CheckoutState) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, state: CheckoutState) {
        val cart = paymentMethodSelectionHandler.cartManager.execute(CartRequest(true))
        val checkoutMethodManager = paymentMethodSelectionHandler.checkoutMethodManager
        // The condition is negated, so true here means providers are shown.
        val providers = when (!paymentMethodSelectionHandler.config.settings.hideProviders) {
            true -> {
                val metadataProvider = checkoutMethodManager.metadataProvider
                metadataProvider.source.getProviders()
                    .transformLatest(ProvidersTransform(metadataProvider))
            }
            false -> flowOf(emptyList<Any>())
        }
        val checkoutMethodFlow = providers
            .flowOn(checkoutMethodManager.dispatcher)
            .catch(FlowErrorHandler(checkoutMethodManager, 0))
        // zip pairs items one to one and stops when either flow completes. With providers hidden,
        // at most the first cart item is emitted.
        collector.emitAll(
            cart.zip(
                checkoutMethodFlow,
                CheckoutMethodsCombiner(paymentMethodSelectionHandler, coroutineScope),
            ),
        )
    }
}
