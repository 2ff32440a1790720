package api.dto

import java.math.BigDecimal
import java.math.RoundingMode
import com.google.gson.annotations.SerializedName

data class PricesItem(
    @SerializedName("source_code")
    private val sourceCode: String? = null,
    @SerializedName("fee_amount")
    private val feeAmount: String? = null,
    @SerializedName("target_amount")
    private val targetAmount: String? = null,
    @SerializedName("payment_method_id")
    val paymentMethodId: Int? = null,
    @SerializedName("spot_price_fee")
    private val spotPriceFee: String? = null,
    @SerializedName("target_code")
    private val targetCode: String? = null,
    @SerializedName("source_amount")
    private val sourceAmount: String? = null,
    @SerializedName("type")
    private val type: String? = null,
    @SerializedName("spot_price_including_fee")
    val spotPriceIncludingFee: String? = null
) {

    // Source amount per unit of target amount, 8 decimal places.
    fun calculateRate(): BigDecimal? {
        val from = sourceAmount?.toBigDecimalOrNull()
        val to = targetAmount?.toBigDecimalOrNull()
        // A null or unparsable source or target amount gives null, and a zero target throws
        // ArithmeticException. For example, 100 / 0.0025 = 40000.00000000, and a tie at the ninth
        // decimal rounds down.
        return if (to == null) null else from?.divide(to, 8, RoundingMode.HALF_DOWN)
    }
}
