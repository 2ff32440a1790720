/*
 * Emits true downstream when the trimmed value differs from the trimmed currentValue, so " a "
 * against "a" gives false.
 */
package app.onboarding

import kotlinx.coroutines.flow.FlowCollector

class WalletIdChangeFilter(private val upstream: FlowCollector<Boolean>, private val currentValue: String) : FlowCollector<String> {
    override suspend fun emit(value: String) = upstream.emit(!currentValue.trim().equals(value.trim()))
}
