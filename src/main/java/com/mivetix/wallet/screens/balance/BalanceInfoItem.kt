/*
 * Holds one coin row of the balance screen: its share percentage, WalletCoin, colour and optional
 * fiat name. It is Parcelable, and writeToParcel and ItemCreator must keep the same field order,
 * because the parcel carries no names.
 */
package com.mivetix.wallet.screens.balance

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.mivetix.wallet.data.db.WalletCoin
import java.math.BigDecimal

@KeepName
data class BalanceInfoItem(
    val percent: BigDecimal,
    val walletCoin: WalletCoin,
    val color: Int,
    val fiatName: String?
): Parcelable {

    class ItemCreator : Parcelable.Creator<BalanceInfoItem> {
        override fun createFromParcel(parcel: Parcel): BalanceInfoItem {
            return BalanceInfoItem(
                percent = parcel.readSerializable() as BigDecimal,
                walletCoin = WalletCoin.CREATOR.createFromParcel(parcel),
                color = parcel.readInt(),
                fiatName = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BalanceInfoItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(percent)
        walletCoin.writeToParcel(parcel, flags)
        parcel.writeInt(color)
        // fiatName may be null, and writeString and readString carry null through unchanged.
        parcel.writeString(fiatName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BalanceInfoItem> = ItemCreator()
    }
}
