package app.payment

import kotlinx.coroutines.flow.FlowCollector

/**
 * Mode 0 maps raw entries, mode 1 picks values from the first type-1 entry, and any other mode
 * extracts checkout settings.
 */
class FlowMapper(
    @JvmField val collector: FlowCollector<Any?>,
    @JvmField val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val entry = value as RawEntry
                collector.emit(MappedEntry(entry.first, entry.second))
            }
            1 -> {
                // Emits the values of the first entry of type 1, or null when there is none
                val entry = (value as CheckoutSettings).entries.firstOrNull { it.type == 1 }
                collector.emit(entry?.values)
            }
            else -> {
                collector.emit((value as ClientConfiguration).checkoutSettings())
            }
        }
    }
}
