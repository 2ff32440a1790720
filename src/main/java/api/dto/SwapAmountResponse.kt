/*
 * Carries the swap limits for one currency pair, keeping each bound as the raw JSON string rather
 * than a number. It parcels all six fields as strings. writeToParcel and the creator share one
 * fixed order: from currency, then to currency, then min and max on the from side, then min and
 * max on the to side. All six reads are the same call, so a mismatched order still compiles but
 * puts values in the wrong fields.
 */
package api.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SwapAmountResponse(

    @field:SerializedName("from_currency")
    val fromCurrency: String? = null,

    @field:SerializedName("to_currency")
    val toCurrency: String? = null,

    @field:SerializedName("min_amount_from")
    val minAmountFrom: String? = null,

    @field:SerializedName("max_amount_from")
    val maxAmountFrom: String? = null,

    @field:SerializedName("min_amount_to")
    val minAmountTo: String? = null,

    @field:SerializedName("max_amount_to")
    val maxAmountTo: String? = null

): Parcelable {

    override fun toString(): String {
        return "SwapAmountResponse(" +
            "fromCurrency=$fromCurrency, " +
            "toCurrency=$toCurrency, " +
            "minAmountFrom=$minAmountFrom, " +
            "maxAmountFrom=$maxAmountFrom, " +
            "minAmountTo=$minAmountTo, " +
            "maxAmountTo=$maxAmountTo)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must match the argument order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fromCurrency)
        dest.writeString(toCurrency)
        dest.writeString(minAmountFrom)
        dest.writeString(maxAmountFrom)
        dest.writeString(minAmountTo)
        dest.writeString(maxAmountTo)
    }

    class SwapAmountResponseCreator : Parcelable.Creator<SwapAmountResponse> {
        override fun createFromParcel(source: Parcel): SwapAmountResponse {
            // The six strings fill the constructor parameters in declaration order, which is also
            // the order writeToParcel wrote them.
            return SwapAmountResponse(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString())
        }

        override fun newArray(size: Int): Array<SwapAmountResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SwapAmountResponse> = SwapAmountResponseCreator()
    }

}
