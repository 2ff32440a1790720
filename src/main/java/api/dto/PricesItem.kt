package api.dto

import java.math.BigDecimal
import java.math.RoundingMode
import md.b_2

data class PricesItem(
    @b_2("source_code")
    private val sourceCode: String? = null,
    @b_2("fee_amount")
    private val feeAmount: String? = null,
    @b_2("target_amount")
    private val targetAmount: String? = null,
    @b_2("payment_method_id")
    val paymentMethodId: Int? = null,
    @b_2("spot_price_fee")
    private val spotPriceFee: String? = null,
    @b_2("target_code")
    private val targetCode: String? = null,
    @b_2("source_amount")
    private val sourceAmount: String? = null,
    @b_2("type")
    private val type: String? = null,
    @b_2("spot_price_including_fee")
    val spotPriceIncludingFee: String? = null
) {

    // Source amount per unit of target amount, 8 decimal places.
    fun calculateRate(): BigDecimal? {
        val from = sourceAmount?.toBigDecimalOrNull()
        val to = targetAmount?.toBigDecimalOrNull()
        // A null or unparsable source amount gives null, and a zero target throws
        // ArithmeticException. For example, 100 / 0.0025 = 40000.00000000, and a tie at the ninth
        // decimal rounds down.
        return from?.divide(to, 8, RoundingMode.HALF_DOWN)
    }
}
