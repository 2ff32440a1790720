/*
 * Holds the grouped small portfolio rows with their percent, USD total and colour, and moves them
 * through a Parcel. The writer stores the percent, the row count, each BalanceInfoItem through
 * that item's own writeToParcel, then the total and the colour. createFromParcel reads these back
 * in the same order, so BalanceInfoItem's writer and its CREATOR must stay symmetric, or every
 * later field shifts.
 */
package com.mivetix.wallet.screens.balance

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import java.math.BigDecimal

@KeepName
data class SmallBalanceInfoItem(
    val percent: BigDecimal,
    val wallets: List<BalanceInfoItem>,
    val totalSmallBalance: BigDecimal,
    val color: Int
): Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(percent)
        // The count comes first so the reader knows how many nested items to build. An empty list
        // writes 0 and reads back as an empty list.
        parcel.writeInt(wallets.size)
        wallets.forEach { walletInfoItem ->
            walletInfoItem.writeToParcel(parcel, flags)
        }
        parcel.writeSerializable(totalSmallBalance)
        parcel.writeInt(color)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SmallBalanceInfoItem> = object : Parcelable.Creator<SmallBalanceInfoItem> {
            override fun createFromParcel(parcelIn: Parcel): SmallBalanceInfoItem {
                return SmallBalanceInfoItem(
                    percent = parcelIn.readSerializable() as BigDecimal,
                    wallets = List(parcelIn.readInt()) {
                        BalanceInfoItem.CREATOR.createFromParcel(parcelIn)
                    },
                    totalSmallBalance = parcelIn.readSerializable() as BigDecimal,
                    color = parcelIn.readInt()
                )
            }

            override fun newArray(size: Int): Array<SmallBalanceInfoItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
