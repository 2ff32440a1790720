/*
 * Starts a recurring payment session by posting the payment method config, redirect URL, locale
 * data and optional description to the payment session endpoint. On success it builds a deep link
 * from the requestor's identifier and passes the session data to cardState. On failure the error
 * goes to billingState instead.
 */
package app.payment

import android.net.Uri
import org.json.JSONObject
import paymentmethods.PaymentMethodType

internal class KlarnaSessionCreator(
    private val context: PaymentViewModel,
    private val redirectUrl: String,
    private val paymentMethodConfigId: String,
    private val settings: PaymentMethodSettings
) {
    suspend operator fun invoke() {
        val localeInfoJsonObject = context.localeInfoJson()
        val klarnaRequestBody =
            JSONObject().apply {
                put("paymentMethodConfigId", this@KlarnaSessionCreator.paymentMethodConfigId)
                // The session type is fixed, so every session made here is a recurring one.
                put("sessionType", "RECURRING_PAYMENT")
                put("redirectUrl", redirectUrl)
                put("localeData", localeInfoJsonObject)
                // description is only put when the options carry one, so the key is absent rather
                // than null.
                settings.options.description?.let { put("description", it) }
            }

        when (val klarnaResult = context.navArgs.postJson(
            "/klarna/payment-sessions",
            PaymentMethodType.KLARNA,
            klarnaRequestBody
        )) {
            is ApiSuccess -> {
                val klarnaSessionId =
                    klarnaResult.data.getString("sessionId")

                val currentBillingInfo = context.cardState
                // This cast throws ClassCastException unless the navigator's source is a
                // RequestorSource.
                val requestId =
                    (context.navigator.source as RequestorSource).requestor.identifier()

                val deepLink =
                    Uri.Builder()
                        .scheme("primer_klarna")
                        .authority("requestor.$requestId")
                        .build()
                        .toString()
                // sessionId and clientToken are both required in the response; getString throws if
                // either is missing.
                val clientToken =
                    klarnaResult.data.getString("clientToken")
                currentBillingInfo.j(
                    KlarnaPaymentData(
                        redirectUrl,
                        deepLink,
                        klarnaSessionId,
                        clientToken
                    )
                )
            }
            is ApiFailure -> {
                val billingInfo = context.billingState
                billingInfo.j(
                    klarnaResult.error
                )
            }
        }
    }
}
