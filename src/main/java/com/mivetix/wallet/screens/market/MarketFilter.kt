/*
 * Defines the market list filters as a Parcelable enum that is parceled by constant name, so
 * reading it back depends on that name rather than on the ordinal.
 */
package com.mivetix.wallet.screens.market

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName

@KeepName
enum class MarketFilter : Parcelable {
    ALL,
    WATCHLIST,
    STAKING_AVAILABLE,
    ;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        @SuppressWarnings("unused")
        val CREATOR = object : Parcelable.Creator<MarketFilter> {
            // A null string fails the !! check, and a name that matches no constant makes valueOf
            // throw.
            override fun createFromParcel(source: Parcel) =
                MarketFilter.valueOf(source.readString()!!)

            override fun newArray(size: Int) =
                arrayOfNulls<MarketFilter>(size)
        }
    }
}
