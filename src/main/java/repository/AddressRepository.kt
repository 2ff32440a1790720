package repository

import api.dto.BuyCryptoResponse
import api.dto.ProviderRates
import api.request.BuyCryptoOrderRequest
import com.mivetix.wallet.data.response.PaymentProvider
import java.math.BigDecimal
import java.math.RoundingMode
import wallet.api.WalletApi

/**
 * Buy-crypto calls: payment providers, rates, orders and the billing address
 * (the one class behind the repository./orders./payments.AddressRepository imports).
 */
class AddressRepository(private val api: WalletApi) {

    suspend fun getProviders(): List<PaymentProvider> = api.getPaymentProviders()

    /** Rates of one provider's method for a source amount; null when the call gives none. */
    suspend fun getPaymentForm(
        providerId: String,
        methodId: Int,
        source: String,
        target: String,
        amount: String?
    ): ProviderRates? = api.getProviderRates(providerId, methodId, source, target, amount, null)

    /** Quotes for a source amount, one per priced method. */
    suspend fun getQuotes(providerId: String, methodId: Int, from: String, to: String, amount: String): Quotes {
        val rates = api.getProviderRates(providerId, methodId, from, to, amount, null)
        val sourceAmount = amount.toBigDecimalOrNull()
        return Quotes(
            rates.prices.orEmpty().map { price ->
                val rate = price.calculateRate()
                val targetAmount = if (rate == null || sourceAmount == null || rate.signum() == 0) {
                    null
                } else {
                    sourceAmount.divide(rate, 8, RoundingMode.HALF_DOWN)
                }
                Quote(price.paymentMethodId, rate?.toPlainString(), targetAmount)
            }
        )
    }

    /**
     * Creates a buy order with provider [providerId] (else [reference]) for payment method [fiat],
     * paying [sourceAmount] of [currency] for coin [coinId].
     */
    suspend fun createOrder(
        address: String?,
        fiat: Int,
        tagOrMemo: String?,
        currency: String?,
        network: String?,
        coinId: String?,
        reference: String?,
        providerId: String? = reference,
        sourceAmount: String? = null
    ): OrderSession {
        val response = api.createBuyCryptoOrder(
            providerId,
            BuyCryptoOrderRequest(fiat, currency.orEmpty(), coinId.orEmpty(), sourceAmount, null),
            "application/json"
        )
        return OrderSession(response)
    }

    /** Sends the billing address as a fiat-to-crypto command. */
    suspend fun saveAddress(
        countryCode: String?,
        stateCode: String?,
        firstName: String?,
        lastName: String?,
        country: String?,
        city: String?,
        zip: String?,
        state: String?,
        address: String?
    ) {
        api.fiatToCryptoCommand(
            mapOf(
                "command" to "save_billing_address",
                "country_code" to countryCode,
                "state_code" to stateCode,
                "first_name" to firstName,
                "last_name" to lastName,
                "country" to country,
                "city" to city,
                "zip" to zip,
                "state" to state,
                "address" to address
            ),
            "application/json"
        )
    }

    data class Quotes(val quotes: List<Quote>)

    data class Quote(val methodId: Int?, val rate: String?, val amount: BigDecimal?)

    /** An order as the checkout needs it: its url, order id and session id. */
    class OrderSession(val response: BuyCryptoResponse) {
        val url: String? get() = response.checkoutURL
        val orderId: String? get() = response.id?.toString()
        val sessionId: String? get() = response.operationId
    }
}
