/*
 * Runs one of two request paths chosen by variant and emits their results into the collector.
 * Variant 0 posts a resume-payment request for the payment named by identifier to the session's
 * API URL, with argument as the request's string value. Any other variant builds network params
 * from the payment input and emits the interactor's flow for them.
 */
package app.payment

import card.CardInputData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import network.CardNetwork
import params.DetectedNetworkParams
import params.EmptyNetworkParams
import payment.PaymentInputData

class CaptureOneTimePaymentTokenSuspendLambda(
    private val owner: Any,
    private val identifier: String,
    private val argument: Any?,
    private val variant: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (variant) {
            0 -> {
                val session = value as ClientSession
                val remoteDataSource = (owner as ResumePaymentRepository).remoteDataSource
                val request = ResumePaymentRequest(argument as String)
                val apiClient = remoteDataSource.apiClient
                // For example, with identifier "abc" the path ends in /payments/abc/resume under
                // session.apiUrl.
                val url = "${session.apiUrl}/payments/$identifier/resume"
                val headers = mapOf("X-Api-Version" to "2021-09-27")
                collector.emitAll(flow(PostRequestBlock(apiClient, url, headers, request)))
            }
            else -> {
                val interactor = (owner as CardNetworkDelegate).interactor
                val input = argument as PaymentInputData
                // Only card input is looked up by number: an unknown network gives
                // EmptyNetworkParams, and a known one gives identifier with the type name. Any
                // other input gives identifier with no network name.
                val params: NetworkParams = if (input is CardInputData) {
                    val type = CardNetwork.lookup(input.cardNumber).type
                    if (type == CardNetwork.Type.UNKNOWN) {
                        EmptyNetworkParams
                    } else {
                        DetectedNetworkParams(identifier, type.name)
                    }
                } else {
                    DetectedNetworkParams(identifier, null)
                }
                collector.emitAll(interactor.execute(params))
            }
        }
    }
}
