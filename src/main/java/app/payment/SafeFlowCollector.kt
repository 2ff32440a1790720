/*
 * Collects a flow into a collector and passes any Exception to handler before rethrowing it, so
 * callers still see the failure.
 */
package app.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SafeFlowCollector<T>(
    val flow: Flow<T>,
    val handler: (Exception) -> Unit
) {
    suspend fun collect(collector: FlowCollector<T>) {
        try {
            flow.collect(collector)
        } catch (e: Exception) {
            handler(e)
            throw e
        }
    }
}
