package app.payment

import app.observers2.IntHashing
import kotlinx.coroutines.flow.FlowCollector

/**
 * One collector class for two flows. tag decides what value and owner must be: tag 0 forwards an
 * API version to a downstream collector; any other tag publishes payment method entries to a view
 * model holder.
 */
class PaymentMethodFlowCollector(
    val owner: Any,
    val tag: Int
) :
    FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (tag) {
            0 -> {
                val downstream = owner as FlowCollector<Any?>
                // Maps the configured version to the API version passed downstream
                val apiVersion = when (ApiVersionSwitchMap.mapping[IntHashing.ordinal((value as ConfigurationData).version)]) {
                    // Every mapping result other than 1 selects V_220.
                    1 -> ApiVersion.V_210
                    else -> ApiVersion.V_220
                }
                downstream.emit(apiVersion)
            }
            else -> {
                // This cast is unchecked; a wrong element type surfaces as ClassCastException
                // inside map, not here.
                val items = value as List<PaymentMethodEntry>
                val liveData = (owner as ViewModelHolder).paymentMethodsData
                // Only type and title are kept from each entry; an empty list publishes an
                // empty list.
                val destination = items.map { PaymentMethodInfo(it.type, it.title) }
                liveData.j(destination)
            }
        }
    }
}
