/*
 * Holds one fee line as three optional strings, filled by Gson and parcelled field by field.
 */
package api.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FeesItem(
    @SerializedName("amount")
    val amount: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("type")
    val type: String? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FeesItem> {
        override fun createFromParcel(parcel: Parcel): FeesItem {
            return FeesItem(
                amount = parcel.readString(),
                name = parcel.readString(),
                type = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<FeesItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel values carry no keys, so the write order amount, name, type must match the read
        // order in createFromParcel. Reordering either side swaps the fields. Null strings survive
        // the round trip because writeString and readString both accept null.
        parcel.writeString(amount)
        parcel.writeString(name)
        parcel.writeString(type)
    }
}
