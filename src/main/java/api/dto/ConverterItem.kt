/*
 * Holds a source and target currency, a custom type and a comment, filled from JSON by Gson and
 * passed between Android components as a Parcelable. writeToParcel and createFromParcel must keep
 * the same field order, because a Parcel is read back by position and has no names.
 */
package api.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ConverterItem(
    @SerializedName("currencyFrom")
    val currencyFrom: String,
    @SerializedName("currencyTo")
    val currencyTo: String,
    @SerializedName("customTypeFrom")
    private val customTypeFrom: String,
    @SerializedName("comment")
    private val comment: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currencyFrom)
        parcel.writeString(currencyTo)
        parcel.writeString(customTypeFrom)
        parcel.writeString(comment)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConverterItem> {
        /**
         * Reads the four strings back in write order. A null in any slot throws
         * NullPointerException at the !!.
         */
        override fun createFromParcel(parcel: Parcel): ConverterItem {
            return ConverterItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<ConverterItem?> {
            return arrayOfNulls(size)
        }
    }
}
