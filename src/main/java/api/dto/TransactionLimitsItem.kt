package api.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import md.b_2

@Parcelize
data class TransactionLimitsItem(
    @b_2("min")
    val min: String? = null,

    @b_2("max")
    val max: String? = null,

    @b_2("currency_code")
    val currencyCode: String? = null,

    @b_2("source_code")
    val sourceCode: String?,

    @b_2("target_code")
    val targetCode: String?

): Parcelable
