/*
 * Turns an incoming value into a flow handed to the receiver given to d. Variant 0 fetches with
 * FetchParams through the checkout API, using a code parsed from the current session. Any other
 * variant appends a list of items to the interactor's cache and then loads them from its source. d
 * builds a fresh instance that captures the same repository or interactor, stores receiver and
 * value, and runs q. q resumes by label: 0 for the first run and 1 after the hand-off.
 */
package app.payment

import java.util.Locale

/**
 * Flow-transforming suspend lambda; [variant] selects which body runs.
 */
class TypedFlowCollector(
    completion: cq.d_2?,
    @JvmField val captured: Any?,
    @JvmField val variant: Int
) : eq.i_2(3, completion), kq.q_2 {
    @JvmField
    var label = 0

    @JvmField
    var collector: yq.g_2<Any?>? = null

    @JvmField
    var value: Any? = null

    /**
     * The else branch rebuilds with variant 1, so every variant other than 0 takes the items path.
     */
    override fun d(receiver: Any?, value: Any?, completion: Any?): Any? {
        when (variant) {
            0 -> {
                val continuation = completion as cq.d_2?
                val lambda = TypedFlowCollector(continuation, captured as CheckoutRepository?, 0)
                lambda.collector = receiver as yq.g_2<Any?>?
                lambda.value = value
                return lambda.q(zp.z_2.a)
            }
            else -> {
                val continuation = completion as cq.d_2?
                val lambda = TypedFlowCollector(continuation, captured as ItemsInteractor?, 1)
                lambda.collector = receiver as yq.g_2<Any?>?
                lambda.value = value
                return lambda.q(zp.z_2.a)
            }
        }
    }

    override fun q(o: Any?): Any? {
        val suspended: Any? = dq.a_2.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    zp.m_2.a(o)
                } else {
                    zp.m_2.a(o)
                    val collector = this.collector
                    val params = value as FetchParams?
                    val repository = captured as CheckoutRepository
                    val api = repository.api
                    // current must be non-null or the non-null assertion throws
                    // NullPointerException. data, details and code may each be null, in which case
                    // an empty string is parsed.
                    val current = repository.sessionStore.current
                    val data = current!!.data
                    val code = data?.details?.code
                    // Uppercased with Locale.ROOT so the result does not vary with the device
                    // locale. For example, a code of ab is parsed as AB.
                    val parsed = fg.CodeParser.parse((code ?: "").uppercase(Locale.ROOT))
                    val apiImpl = api as CheckoutApiImpl
                    val fetch = FetchLambda(apiImpl, parsed, params, null)
                    val flow = yq.f1_2<Any?>(fetch)
                    label = 1
                    if (yq.h_2.h(collector, flow, this) === suspended) {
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
                    // value must be a List, and a null or any other type makes the cast throw.
                    val items = value as List<*>
                    val cache = (captured as ItemsInteractor).cache
                    // The cache grows before loading, so the items stay cached even if load or the
                    // hand-off throws. Repeated calls add them again if that collection allows
                    // duplicates.
                    cache.items.addAll(items)
                    val flow = (captured as ItemsInteractor).source.load(items)
                    // Set before the hand-off so a suspended return resumes into the label 1 path
                    // and only returns.
                    label = 1
                    if (yq.h_2.h(collector, flow, this) === suspended) {
                        return suspended
                    }
                }
                return zp.z_2.a
            }
        }
    }
}
