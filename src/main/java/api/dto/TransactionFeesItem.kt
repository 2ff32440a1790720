/*
 * Lists the fees for one source-to-target code pair. @Parcelize writes the Parcel code, the data
 * class supplies equals and hashCode, and the null defaults allow construction with no arguments.
 */
package api.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionFeesItem (
    @SerializedName("source_code")
    private val sourceCode: String? = null,

    @SerializedName("fees")
    private val fees: List<FeesItem>? = null,

    @SerializedName("target_code")
    private val targetCode: String? = null,
) : Parcelable
