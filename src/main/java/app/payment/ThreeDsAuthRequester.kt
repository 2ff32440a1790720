/*
 * Builds a 3DS authentication request from a payment method and hands the resulting call flow to
 * the receiver given to d. d makes a fresh instance with the same interactor, token and method,
 * stores the receiver and the incoming config, and runs q at label 0. q picks the request shape by
 * the method's runtime type. A StoredPaymentMethod sends its token, amount and billing address, a
 * CardPaymentMethod adds currency, cvv, holder name, expiry and card details, and anything else
 * throws. label then makes a resumed q return without rebuilding.
 */
package app.payment

import java.util.Collections

/**
 * Builds the 3DS authentication request for the given payment method and emits the resulting flow.
 */
class ThreeDsAuthRequester(
    completion: cq.d_2?,
    @JvmField val interactor: ThreeDsInteractor,
    @JvmField val token: String?,
    @JvmField val paymentMethod: PaymentMethodData?
) : eq.i_2(3, completion), kq.q_2 {
    /**
     * 0 before the hand-off and 1 after it. Any other value makes q throw.
     */
    @JvmField
    var label = 0

    /**
     * Receiver set by d and used as the target of the hand-off.
     */
    @JvmField
    var collector: yq.g_2<Any?>? = null

    /**
     * Incoming value set by d, which q casts to ApiConfig for the base URL.
     */
    @JvmField
    var value: Any? = null

    override fun q(o: Any?): Any? {
        val suspended: Any? = dq.a_2.COROUTINE_SUSPENDED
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
            val service = interactor.service
            val token = this.token
            val method = paymentMethod
            // The stored type is checked first, so a value that is also a card takes this shorter
            // request.
            val request = if (method is StoredPaymentMethod) {
                val methodToken = method.methodInfo().token
                val amount = method.amount()
                val countryCode = method.countryCode()
                val holderName = method.holderName()
                val addressLine1 = method.addressLine1()
                val city = method.city()
                val state = method.state()
                val billing = BillingAddress(countryCode, holderName, addressLine1, city, state)
                ThreeDsAuthRequest(methodToken, amount, null, null, null, null, billing, null, 444)
            } else {
                // A null method or any other type reaches this throw.
                if (method !is CardPaymentMethod) {
                    throw r2.c_2()
                }
                val methodToken = method.methodInfo().token
                val amount = method.amount()
                val card = method as CardPaymentMethod
                val currencyCode = card.currencyCode
                val cvv = card.cvv
                val cardholderName = card.cardholderName
                val expiryMonth = card.expiryMonth
                val expiryYear = card.expiryYear
                val expiry = CardExpiry(expiryMonth, expiryYear)
                val countryCode = method.countryCode()
                val holderName = method.holderName()
                val addressLine1 = method.addressLine1()
                val city = method.city()
                val state = method.state()
                // Both branches build the billing address from the same five fields.
                val billing = BillingAddress(countryCode, holderName, addressLine1, city, state)
                val number = card.number
                val publicKey = card.publicKey
                val schemeId = card.schemeId
                val threeDsMethodApi = card.threeDsMethodApi
                val details = CardDetails(null, null, number, null, publicKey, threeDsMethodApi, schemeId, 367)
                ThreeDsAuthRequest(methodToken, amount, currencyCode, cvv, cardholderName, expiry, billing, details, 256)
            }
            val client = service.client
            // The token is placed in the path, so a token of abc gives baseUrl/3ds/abc/auth. A
            // null token is written as the text null.
            val url = "${config.baseUrl}/3ds/$token/auth"
            // The only header is a fixed version header, in an immutable single-entry map.
            val headers = Collections.singletonMap("X-Api-Version", "2021-12-10")
            val call = ThreeDsAuthLambda(client, url, headers, request, null)
            val flow = yq.f1_2<Any?>(call)
            // Set before the hand-off so a suspended return resumes into the finished state.
            label = 1
            if (yq.h_2.h(collector, flow, this) === suspended) {
                return suspended
            }
        }
        return zp.z_2.a
    }

    /**
     * Builds a new instance per call so label, collector and value never leak between runs, then
     * starts it at once.
     */
    override fun d(receiver: Any?, value: Any?, completion: Any?): Any? {
        val continuation = completion as cq.d_2?
        val lambda = ThreeDsAuthRequester(continuation, interactor, token, paymentMethod)
        lambda.collector = receiver as yq.g_2<Any?>?
        lambda.value = value
        return lambda.q(zp.z_2.a)
    }
}
