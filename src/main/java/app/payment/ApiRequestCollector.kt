/*
 * Builds one of four outgoing API requests and hands the resulting flow to the receiver passed
 * into d. The request depends on variant: 0 posts a payment body to the base URL, 1 creates a
 * client request through the checkout API, 2 builds a 3DS body from the request's type, and 3
 * posts a session-token body to the core URL. d is the entry point. It copies first, second and
 * variant into a fresh instance, stores the receiver in collector and the incoming value in value,
 * then runs q at label 0. q is a resumable state machine driven by label, and each branch casts
 * first and second to the same types d used for that variant.
 */
package app.payment

import java.util.HashMap

/**
 * Suspend lambda that turns an incoming value into an API request flow; [variant] selects which request is built.
 */
class ApiRequestCollector(
    completion: cq.d_2?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val variant: Int
) : eq.i_2(3, completion), kq.q_2 {
    /**
     * Resume point of q. 0 means not started, and each branch sets a higher value before a call
     * that may return the suspension marker, so a later q call skips work already done. Variant 1
     * uses 0 to 2; the others use 0 and 1.
     */
    @JvmField
    var label = 0

    /**
     * Receiver given to d, which q reads when it hands off the built flow. Variant 1 sets it to
     * null before its last hand-off and keeps a local copy instead.
     */
    @JvmField
    var collector: yq.g_2<Any?>? = null

    /**
     * Second argument given to d. Variants 0 and 3 cast it to ApiConfig for the URL, variant 1
     * casts it to ClientRequest, and variant 2 never reads it.
     */
    @JvmField
    var value: Any? = null

    /**
     * Each call builds a new instance rather than changing this, so label, collector and value
     * belong to that run only. For example, variant 1 builds ApiRequestCollector(continuation,
     * repository, options, 1), fills collector and value, and starts q.
     */
    override fun d(receiver: Any?, value: Any?, completion: Any?): Any? {
        // The else branch covers every variant other than 0 to 2 and rebuilds with variant 3, so
        // any out-of-range number behaves like 3.
        when (variant) {
            0 -> {
                val continuation = completion as cq.d_2?
                val lambda = ApiRequestCollector(continuation, first as PaymentsInteractor?, second as String?, 0)
                lambda.collector = receiver as yq.g_2<Any?>?
                lambda.value = value
                return lambda.q(zp.z_2.a)
            }
            1 -> {
                val continuation = completion as cq.d_2?
                val lambda = ApiRequestCollector(continuation, first as CheckoutRepository?, second as RequestOptions?, 1)
                lambda.collector = receiver as yq.g_2<Any?>?
                lambda.value = value
                return lambda.q(zp.z_2.a)
            }
            2 -> {
                val continuation = completion as cq.d_2?
                val lambda = ApiRequestCollector(continuation, first as ThreeDsViewModel?, second as AuthRequest?, 2)
                lambda.collector = receiver as yq.g_2<Any?>?
                lambda.value = value
                return lambda.q(zp.z_2.a)
            }
            else -> {
                val continuation = completion as cq.d_2?
                val lambda = ApiRequestCollector(continuation, first as SessionInteractor?, second as SessionParams?, 3)
                lambda.collector = receiver as yq.g_2<Any?>?
                lambda.value = value
                return lambda.q(zp.z_2.a)
            }
        }
    }

    override fun q(o: Any?): Any? {
        // Each hand-off's result is compared with this marker. Returning it unchanged means q will
        // be called again later, with label already advanced.
        val suspended: Any? = dq.a_2.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val state = label
                // Re-entry with label 1 means the hand-off already ran, so only the final return
                // is left. Any other non-zero label throws.
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    zp.m_2.a(o)
                } else {
                    zp.m_2.a(o)
                    val collector = this.collector
                    val config = value as ApiConfig
                    val service = (first as PaymentsInteractor).service
                    val body = PaymentRequestBody(second as String?)
                    val client = service.client
                    // A baseUrl of x gives the address x/payments.
                    val url = "${config.baseUrl}/payments"
                    // Every payment call carries the same two fixed headers, a version header and
                    // accept.
                    val headers = aq.x_2.e(zp.k_2("X-Api-Version", "2021-09-27"), zp.k_2("accept", "*/*"))
                    val request = CreatePaymentLambda(client, url, headers, body, null)
                    val flow = yq.f1_2<Any?>(request)
                    // Set before the hand-off so that a suspended return resumes into the label 1
                    // path instead of rebuilding the request.
                    label = 1
                    if (yq.h_2.h(collector, flow, this) === suspended) {
                        return suspended
                    }
                }
                return zp.z_2.a
            }
            1 -> {
                val state = label
                val collector: yq.g_2<Any?>?
                var result = o
                // Three states: 0 builds the request, 1 resumes after the creation step with the
                // created flow in o, and 2 resumes after the final hand-off and only returns.
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        zp.m_2.a(o)
                        return zp.z_2.a
                    }
                    // Resuming at label 1 reads back the collector stored before the first
                    // suspension, while o carries the created flow to the shared tail below.
                    collector = this.collector
                    zp.m_2.a(o)
                } else {
                    zp.m_2.a(o)
                    collector = this.collector
                    val request = value as ClientRequest?
                    val api = (first as CheckoutRepository).api
                    val options = second as RequestOptions
                    val enabled = options.enabled
                    val locale = options.locale
                    // Stored back so it survives if the creation step suspends and q is re-entered
                    // at label 1.
                    this.collector = collector
                    label = 1
                    val apiImpl = api as CheckoutApiImpl
                    val createRequest = ClientRequestLambda(request, apiImpl, locale, enabled, null)
                    val created: Any? = yq.f1_2<Any?>(createRequest)
                    if (created === suspended) {
                        return suspended
                    }
                    // Non-suspended path, where the created value feeds the same tail as a resumed
                    // one.
                    result = created
                }
                // Both paths arrive with result holding the flow. The field is cleared and the
                // local copy is handed off, and label 2 sends any later resume straight to the
                // return.
                val flow = result as yq.f_2<*>
                this.collector = null
                label = 2
                if (yq.h_2.h(collector, flow, this) === suspended) {
                    return suspended
                }
                return zp.z_2.a
            }
            2 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    zp.m_2.a(o)
                } else {
                    zp.m_2.a(o)
                    val collector = this.collector
                    val repository = (first as ThreeDsViewModel).repository
                    val request = second as AuthRequest
                    val service = repository.service
                    val type = request.type
                    // The type's ordinal is mapped through a switch table. Entry 1 builds a body
                    // with only the token string, entry 2 adds the type's text, and any other
                    // entry throws.
                    val body = when (m20.`$SwitchMap$oo$i_2`[type.ordinal]) {
                        1 -> SimpleThreeDsBody(request.token.asString())
                        2 -> TypedThreeDsBody(request.token.asString(), request.type.toString())
                        else -> throw r2.c_2()
                    }
                    val call = ThreeDsLambda(body, service, null)
                    val flow = yq.f1_2<Any?>(call)
                    // Before the hand-off, the 3DS flow is passed with a ThreeDsAction bound to
                    // the view model to yq.v0_2, and the result is wrapped in MappedFlow.
                    val action = ThreeDsAction(first as ThreeDsViewModel?, null, 2)
                    val startedFlow = yq.v0_2(flow, action)
                    val mapped = MappedFlow(startedFlow, 0)
                    label = 1
                    if (yq.h_2.h(collector, mapped, this) === suspended) {
                        return suspended
                    }
                }
                return zp.z_2.a
            }
            else -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    zp.m_2.a(o)
                } else {
                    zp.m_2.a(o)
                    val collector = this.collector
                    val config = value as ApiConfig
                    val service = (first as SessionInteractor).service
                    val params = second as SessionParams
                    // The body takes the token, only the language part of the locale, the platform
                    // and the version.
                    val body = SessionTokenBody(params.token, params.locale.language, params.platform, params.version)
                    val client = service.client
                    // Unlike variant 0, this uses coreUrl and sends an empty header map.
                    val url = "${config.coreUrl}/session-token"
                    val headers = HashMap<String, String>()
                    val request = SessionTokenLambda(client, url, headers, body, null)
                    val flow = yq.f1_2<Any?>(request)
                    // The raw response flow is wrapped in SessionTokenFlow before it reaches the
                    // collector.
                    val tokenFlow = SessionTokenFlow(flow, 0)
                    label = 1
                    if (yq.h_2.h(collector, tokenFlow, this) === suspended) {
                        return suspended
                    }
                }
                return zp.z_2.a
            }
        }
    }
}
