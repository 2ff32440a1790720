/*
 * Wraps a downstream collector and rewrites or filters each upstream value by mode, with
 * dependency and parameter read differently per mode. Mode 0 expects a ClientTokenRepository and
 * the token string, and any other mode expects a StateStore and the expected State. A mismatched
 * pairing fails with a ClassCastException on the first value.
 */
package app.payment

import java.util.HashMap
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import state.State
import util.Equality

class ClientTokenValidator(
    @JvmField val collector: FlowCollector<Any?>,
    @JvmField val dependency: Any?,
    @JvmField val parameter: Any?,
    @JvmField val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Validates the client token against the configured API and emits whether it is valid
                val configuration = value as ClientConfiguration
                val remoteDataSource = (dependency as ClientTokenRepository).remoteDataSource
                val request = ClientTokenRequest(parameter as String)
                val httpClient = remoteDataSource.httpClient
                val url = "${configuration.apiUrl}/client-token/validate"
                val headers = HashMap<String, String>()
                // Only the first emission of the POST flow is taken, and a null isValid is emitted
                // as false.
                val result = flow<Any?>(PostApiCallCoroutine(httpClient, url, headers, request)).first() as ValidationResponse
                collector.emit(result.isValid ?: false)
            }
            else -> {
                // This cast fails fast on a non-Boolean even though the value is forwarded
                // untyped.
                value as Boolean
                // Forwards the value only while the stored state differs from the expected one
                if (!Equality.areEqual((dependency as StateStore).currentState, parameter as State)) {
                    collector.emit(value)
                }
            }
        }
    }
}
