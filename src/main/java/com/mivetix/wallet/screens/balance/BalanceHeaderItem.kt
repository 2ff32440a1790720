/*
 * Holds one header entry of the balance screen: a HeaderType, a percentage, a USD volume string, a
 * colour and a divider flag. It is Parcelable, and writeToParcel and HeaderItemCreator must handle
 * the fields in the same order, because the parcel carries no field names.
 */
package com.mivetix.wallet.screens.balance

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.common.annotation.KeepName
import java.math.BigDecimal

@KeepName
data class BalanceHeaderItem(
    val type: HeaderType,
    val percent: BigDecimal,
    val usdVolume: String,
    val color: Int,
    val dividerVisible: Boolean = false
): Parcelable {

    class HeaderItemCreator : Parcelable.Creator<BalanceHeaderItem> {
        override fun createFromParcel(parcel: Parcel): BalanceHeaderItem {
            return BalanceHeaderItem(
                type = HeaderType.valueOf(parcel.readString()!!),
                percent = parcel.readSerializable() as BigDecimal,
                usdVolume = parcel.readString()!!,
                color = parcel.readInt(),
                dividerVisible = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BalanceHeaderItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeSerializable(percent)
        parcel.writeString(usdVolume)
        parcel.writeInt(color)
        parcel.writeInt(if (dividerVisible) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BalanceHeaderItem> = HeaderItemCreator()
    }

}
