/*
 * Posts the body to the PayPal confirm-agreement endpoint and publishes the outcome to the view
 * model. On success it posts the agreement JSON, otherwise it posts the error, using postValue so
 * this can run off the main thread.
 */
package app.payment

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import payment.PaymentMethodKind

class PayPalAgreementConfirmer(
    @JvmField val context: PaymentViewModel,
    @JvmField val body: JSONObject
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val client = context.apiService
        val endpoint = "/paypal/billing-agreements/confirm-agreement"
        val paymentMethodType = PaymentMethodKind.PAYPAL
        when (val result = client.post(endpoint, paymentMethodType, body)) {
            is ApiSuccess -> context.confirmedAgreement.postValue(result.data as JSONObject)
            is ApiFailure -> context.error.postValue(result.error)
        }
    }
}
