/*
 * Holds one currency and volume pair parsed by Gson and passes it between Android components as a
 * Parcel. writeToParcel and ItemCreator must keep the same field order, currency then volume,
 * because the parcel carries no field names.
 */
package com.mivetix.wallet.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.google.gson.annotations.SerializedName

@KeepName
data class AbsoluteVolumeItem(

    @SerializedName("currency") val currency: String? = null,
    @SerializedName("volume") val volume: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(currency)
        parcel.writeString(volume)
    }

    class ItemCreator : Parcelable.Creator<AbsoluteVolumeItem> {
        /**
         * Reads the strings back in write order, and readString gives null where a null was
         * written, matching the nullable fields.
         */
        override fun createFromParcel(parcel: Parcel): AbsoluteVolumeItem = AbsoluteVolumeItem(
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<AbsoluteVolumeItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AbsoluteVolumeItem> = ItemCreator()
    }

}
