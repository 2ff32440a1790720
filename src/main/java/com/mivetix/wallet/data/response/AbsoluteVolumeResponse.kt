/*
 * Wraps a list of AbsoluteVolumeItem entries and parcels it as a count followed by each item.
 * Reading takes the count, then rebuilds each item through the item's own CREATOR in the same
 * order.
 */
package com.mivetix.wallet.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.google.gson.annotations.SerializedName

@KeepName
data class AbsoluteVolumeResponse(
    @SerializedName("data") val data: List<AbsoluteVolumeItem>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        // The count written first tells createFromParcel how many items to read, so an empty list
        // writes only 0.
        parcel.writeInt(data.size)
        data.forEach { it.writeToParcel(parcel, p1) }
    }

    class ResponseCreator : Parcelable.Creator<AbsoluteVolumeResponse> {
        override fun createFromParcel(parcel: Parcel): AbsoluteVolumeResponse {
            val size = parcel.readInt()
            val list = ArrayList<AbsoluteVolumeItem>(size)
            repeat(size) {
                // Each call consumes exactly one item's two strings, so a stored count of 3 reads
                // six strings in total.
                list.add(AbsoluteVolumeItem.CREATOR.createFromParcel(parcel))
            }

            return AbsoluteVolumeResponse(list)
        }

        override fun newArray(size: Int): Array<AbsoluteVolumeResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AbsoluteVolumeResponse> = ResponseCreator()
    }

}
