/*
 * Adapts a delegate collector: each incoming AnalyticsDataResponse is dropped and the stored
 * request's identifier is passed on instead.
 */
package app.payment

import yq.g_2

internal class RequestFlowCollector(
    private val delegate: g_2<Any>,
    private val request: RequestInfo
) : g_2<AnalyticsDataResponse> {

    override suspend fun a(value: AnalyticsDataResponse) {
        delegate.a(request.identifier)
    }
}
