/*
 * Quote for converting one currency to another, as parsed by Gson and parcelled for passing on.
 * Only amountFrom is a BigDecimal, while rate and amountTo stay strings, so callers must parse
 * them themselves.
 */
package api.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class SwapRateResponse(
    @SerializedName("from_currency")
    val fromCurrency: String? = null,

    @SerializedName("to_currency")
    val toCurrency: String? = null,

    @SerializedName("rate_id")
    val rateId: String? = null,

    @SerializedName("rate")
    val rate: String? = null,

    @SerializedName("amount_from")
    val amountFrom: BigDecimal? = null,

    @SerializedName("amount_to")
    val amountTo: String? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SwapRateResponse> {
        override fun createFromParcel(parcel: Parcel): SwapRateResponse {
            // Fields are read in the exact order writeToParcel writes them, and the nullable cast
            // lets a missing amountFrom come back as null.
            return SwapRateResponse(
                fromCurrency = parcel.readString(),
                toCurrency = parcel.readString(),
                rateId = parcel.readString(),
                rate = parcel.readString(),
                amountFrom = parcel.readSerializable() as BigDecimal?,
                amountTo = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<SwapRateResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fromCurrency)
        parcel.writeString(toCurrency)
        parcel.writeString(rateId)
        parcel.writeString(rate)
        // writeSerializable accepts null, which pairs with the nullable cast on read. amountTo
        // follows it, so both sides must keep this slot position.
        parcel.writeSerializable(amountFrom)
        parcel.writeString(amountTo)
    }
}
