/*
 * Parcelable Gson-deserialized limit entry that keeps min and max as strings. sourceCode and
 * targetCode have no defaults, so Kotlin callers must pass them.
 */
package api.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class TransactionLimitsItem(
    @SerializedName("min")
    val min: String? = null,

    @SerializedName("max")
    val max: String? = null,

    @SerializedName("currency_code")
    val currencyCode: String? = null,

    @SerializedName("source_code")
    val sourceCode: String?,

    @SerializedName("target_code")
    val targetCode: String?

): Parcelable
