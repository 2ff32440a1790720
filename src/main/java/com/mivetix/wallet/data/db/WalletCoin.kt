/*
 * WalletCoin holds one coin's wallet, trading, reserved and total USD amounts, each as display
 * text paired with a BigDecimal, plus chart candles and display flags, and implements Parcelable.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in that same order. A Parcel stores no field names, so both sides must change together; one
 * mismatched step shifts every later read. The nullable isUp and color are each preceded by a
 * presence int.
 */
package com.mivetix.wallet.data.db

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.android.gms.common.annotation.KeepName
import app.data2.CardItem
import items.CoinItem

@KeepName data class WalletCoin(
    override val coin: Coin,
    val walletUsdVolume: String,
    val walletUsdVolumeNumber: java.math.BigDecimal,
    val tradingUsdVolume: String,
    val tradingUsdVolumeNumber: java.math.BigDecimal,
    val reservedUsdVolume: String,
    val reservedUsdVolumeNumber: java.math.BigDecimal,
    val totalUsdVolume: String,
    val totalUsdVolumeNumber: java.math.BigDecimal,
    val walletUsdChanges: String,
    val walletUsdChangesNumber: java.math.BigDecimal,
    val totalUsdChanges: String,
    val totalUsdChangesNumber: java.math.BigDecimal,
    val changesPercent: String,
    val walletVolume: CharSequence,
    val walletVolumeNumber: java.math.BigDecimal,
    val baseFiatRate: String? = null,
    val candles: List<Float>,
    val isUp: Boolean?,
    val color: Int? = null,
    val isCrypto: Boolean,
    val isStaked: Boolean
) : CoinItem, CardItem, Parcelable {
    /**
     * Declared outside the constructor, so data-class equals, hashCode and copy ignore it, and it
     * is never parceled; an unparceled copy always starts as false.
     */
    override var isLeft = false

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Coin writes its own fields first, so the reader must start with Coin.CREATOR before any
        // WalletCoin field.
        coin.writeToParcel(out, flags)
        out.writeString(walletUsdVolume)
        // Each BigDecimal goes through Java serialization, which keeps its scale: 12.50 comes back
        // as 12.50, not 12.5.
        out.writeSerializable(walletUsdVolumeNumber)
        out.writeString(tradingUsdVolume)
        out.writeSerializable(tradingUsdVolumeNumber)
        out.writeString(reservedUsdVolume)
        out.writeSerializable(reservedUsdVolumeNumber)
        out.writeString(totalUsdVolume)
        out.writeSerializable(totalUsdVolumeNumber)
        out.writeString(walletUsdChanges)
        out.writeSerializable(walletUsdChangesNumber)
        out.writeString(totalUsdChanges)
        out.writeSerializable(totalUsdChangesNumber)
        out.writeString(changesPercent)
        // TextUtils keeps supported spans of walletVolume, which writeString would drop; the
        // reader must use CHAR_SEQUENCE_CREATOR to match.
        TextUtils.writeToParcel(walletVolume, out, flags)
        out.writeSerializable(walletVolumeNumber)
        out.writeString(baseFiatRate)
        // The count tells the reader how many floats follow: candles [1.0, 2.5] write 2, 1.0, 2.5.
        out.writeInt(candles.size)
        for (value in candles) {
            out.writeFloat(value)
        }

        // Presence flag, then the value
        if (isUp == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isUp) 1 else 0)
        }

        // Color Nullable
        if (color == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(color)
        }

        // Booleans are written as ints, 1 for true and 0 for false.
        out.writeInt(if (isCrypto) 1 else 0)
        out.writeInt(if (isStaked) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<WalletCoin> {
            override fun createFromParcel(parcel: Parcel): WalletCoin {
                val coin = Coin.CREATOR.createFromParcel(parcel)
                // The !! throws if the read string is null; the writer only writes the non-null
                // constructor values here.
                val walletUsdVolume = parcel.readString()!!
                val walletUsdVolumeNumber = parcel.readSerializable() as java.math.BigDecimal
                val tradingUsdVolume = parcel.readString()!!
                val tradingUsdVolumeNumber = parcel.readSerializable() as java.math.BigDecimal
                val reservedUsdVolume = parcel.readString()!!
                val reservedUsdVolumeNumber = parcel.readSerializable() as java.math.BigDecimal
                val totalUsdVolume = parcel.readString()!!
                val totalUsdVolumeNumber = parcel.readSerializable() as java.math.BigDecimal
                val walletUsdChanges = parcel.readString()!!
                val walletUsdChangesNumber = parcel.readSerializable() as java.math.BigDecimal
                val totalUsdChanges = parcel.readString()!!
                val totalUsdChangesNumber = parcel.readSerializable() as java.math.BigDecimal
                val changesPercent = parcel.readString()!!
                val walletVolume = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
                val walletVolumeNumber = parcel.readSerializable() as java.math.BigDecimal
                // No !! here because baseFiatRate may legitimately be null.
                val baseFiatRate = parcel.readString()
                val candlesSize = parcel.readInt()
                val candles = ArrayList<Float>(candlesSize)
                for (i in 0 until candlesSize) {
                    candles.add(parcel.readFloat())
                }

                // The first readInt is the presence flag, and the value int is read only when that
                // flag is nonzero. For example, isUp = false was written as 1, 0, which reads back
                // as false, while null was written as a lone 0.
                val isUp = if (parcel.readInt() == 0) null else parcel.readInt() != 0

                val colorInt = parcel.readInt()
                // The flag is kept separate from the value, so a color of 0 still comes back as 0
                // rather than null.
                val color = if (colorInt != 0) parcel.readInt() else null

                val isCrypto = parcel.readInt() != 0
                val isStaked = parcel.readInt() != 0

                return WalletCoin(
                    coin, walletUsdVolume, walletUsdVolumeNumber,
                    tradingUsdVolume, tradingUsdVolumeNumber,
                    reservedUsdVolume, reservedUsdVolumeNumber,
                    totalUsdVolume, totalUsdVolumeNumber,
                    walletUsdChanges, walletUsdChangesNumber,
                    totalUsdChanges, totalUsdChangesNumber,
                    changesPercent, walletVolume, walletVolumeNumber,
                    baseFiatRate, candles, isUp, color, isCrypto, isStaked
                )
            }

            // Returns an empty array of the requested size, as the Parcelable.Creator contract
            // requires.
            override fun newArray(size: Int) = arrayOfNulls<WalletCoin>(size)
        }
    }
}
