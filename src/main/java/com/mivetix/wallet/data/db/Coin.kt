/*
 * Holds a coin's id, prices, volume, metadata and its wallet and favorite flags, and flattens them
 * into a Parcel field by field. writeToParcel and createFromParcel must use the same order: id,
 * price, formatted price, volume, metadata, then the two flags.
 */
package com.mivetix.wallet.data.db

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.common.annotation.KeepName

import api.dto.CoinMetadata
import kotlinx.parcelize.parcelableCreator

import java.math.BigDecimal

@KeepName
data class Coin(
    val id: String,
    val price: BigDecimal?,
    val formattedPrice: String?,
    val absoluteVolume: BigDecimal?,
    val currencyInfo: CoinMetadata,
    val isWallet: Boolean,
    val isFavorite: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // writeSerializable stores the BigDecimal through Java serialization, and a null price
        // reads back as null.
        dest.writeSerializable(price)
        dest.writeString(formattedPrice)
        dest.writeSerializable(absoluteVolume)

        // Metadata is written inline with no type header, so the reader must decode it with its
        // own creator at exactly this position.
        currencyInfo.writeToParcel(dest, flags)

        // Booleans are stored as 1 or 0; the reader takes any nonzero int as true.
        dest.writeInt(if (isWallet) 1 else 0)
        dest.writeInt(if (isFavorite) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Coin> {
        override fun createFromParcel(parcel: Parcel): Coin {
            return Coin(
                parcel.readString()!!,
                parcel.readSerializable() as BigDecimal?, parcel.readString(), parcel.readSerializable() as BigDecimal?,
                parcelableCreator<CoinMetadata>().createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Coin?> {
            return arrayOfNulls(size)
        }
    }
}
