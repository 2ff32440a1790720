package api.dto

import md.b_2
import java.math.BigDecimal

/**
 * Not Parcelable, unlike the swap DTOs beside it. The amounts are BigDecimal while exchangeRate
 * stays a string.
 */
data class SwapTransactionResponse(
    @b_2("id")
    val id: Long? = null,

    @b_2("from_currency")
    val fromCurrency: String? = null,

    @b_2("to_currency")
    val toCurrency: String? = null,

    @b_2("from_amount")
    val fromAmount: BigDecimal? = null,

    @b_2("to_amount")
    val toAmount: BigDecimal? = null,

    @b_2("from_address")
    val fromAddress: String? = null,

    @b_2("to_address")
    val toAddress: String? = null,

    @b_2("exchange_rate")
    val exchangeRate: String? = null,
)
