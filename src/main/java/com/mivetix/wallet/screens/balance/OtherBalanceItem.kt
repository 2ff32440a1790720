/*
 * Holds one row of the other-balance section, which is a trading or reserved amount together with
 * its title, icon and background resources, and moves it through a Parcel by hand. writeToParcel
 * and createFromParcel must handle the six fields in the same order and with the same types. Both
 * BigDecimal values travel as Serializable.
 */
package com.mivetix.wallet.screens.balance

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import java.math.BigDecimal

@KeepName
data class OtherBalanceItem(
    val titleResId: Int,
    val iconResId: Int,
    val backgroundResId: Int,
    val percent: BigDecimal,
    val usdVolume: String,
    val usdVolumeNumber: BigDecimal
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(titleResId)
        parcel.writeInt(iconResId)
        parcel.writeInt(backgroundResId)
        parcel.writeSerializable(percent)
        parcel.writeString(usdVolume)
        parcel.writeSerializable(usdVolumeNumber)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OtherBalanceItem> {
            override fun createFromParcel(parcelIn: Parcel): OtherBalanceItem {
                // Fields are read in write order, and readString()!! throws if the string comes
                // back null.
                return OtherBalanceItem(
                    parcelIn.readInt(),
                    parcelIn.readInt(),
                    parcelIn.readInt(),
                    parcelIn.readSerializable() as BigDecimal,
                    parcelIn.readString()!!,
                    parcelIn.readSerializable() as BigDecimal
                )
            }

            override fun newArray(size: Int): Array<OtherBalanceItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
