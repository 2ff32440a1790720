/*
 * Turns server-sent payment method entries into request objects, keeping only entries that have a
 * local config of the same type and pass a readiness check. parseAll pairs each entry with a
 * config, runs checkReadyToPay on it, then builds the result with the registry's factory for that
 * type. checkReadyToPay asks Google Pay only when LocalCacheRegistry has an entry for the type;
 * otherwise the config passes as is.
 */
package app.payment

import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentsClient
import kotlin.coroutines.suspendCoroutine
import org.json.JSONArray
import org.json.JSONObject

internal class PaymentMethodsParser(
    private val context: ApiClient,
    private val methods: List<PaymentMethodConfig>,
    private val parserRegistry: PaymentMethodFactoryRegistry,
    private val config: ClockProvider
) {

    suspend fun parseAll(
        buyables: List<PaymentMethodConfigDataResponse>
    ): List<PaymentRequestBase> =
        buyables.mapNotNull {
            // The first config whose type matches is used; an entry with no match, a failed check
            // or no factory yields null and is dropped by mapNotNull.
            methods.firstOrNull { method -> it.type == method.type }
                ?.run {
                    checkReadyToPay(this)
                        ?.run { parserRegistry.factories[it.type]?.create(context, it, this) }
                }

        }

    /**
     * With no cache entry isReady is null, so the method is kept; only an explicit false removes
     * it.
     */
    private suspend fun checkReadyToPay(method: PaymentMethodConfig):
        PaymentMethodConfig? = LocalCacheRegistry.cache[method.type]
        ?.let {
            // Every type with a cache entry is assumed to be GooglePayParams; any other config
            // fails this cast.
            val gPayMethod = method as GooglePayParams
            with(it.googlePayFacade) {
                val allowedPaymentMethod = a(
                    gPayMethod.allowedCardNetworks,
                    gPayMethod.allowedCardAuthMethods,
                    gPayMethod.billingAddressRequired
                )

                // JSONObject.put changes b itself and returns it, so each call overwrites the same
                // allowedPaymentMethods key on the shared base object.
                val params =
                    (b as JSONObject).put(
                        "allowedPaymentMethods",
                        JSONArray().put(allowedPaymentMethod)
                    )
                // Suspends until BooleanResultListener resumes cont from the Task's completion
                // callback.
                return@let suspendCoroutine<Boolean> { cont ->
                    (a as PaymentsClient).isReadyToPay(
                        IsReadyToPayRequest.fromJson(params.toString())
                    ).addOnCompleteListener(BooleanResultListener(cont))
                }
            }
        }
        .let { isReady -> method.takeIf { isReady != false } }
}
