/*
 * Lists the four bottom navigation destinations, each with a display label. Each constant goes
 * into a Parcel by its constant name.
 */
package com.mivetix.wallet.data.analytics.model

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.common.annotation.KeepName

@KeepName
enum class BottomNavigationActions(val label: String) : Parcelable{
    WALLET("Wallet"),
    MARKET("Market"),
    NEWS("News"),
    PAYMENTS("Payments");


    override fun describeContents(): Int = 0

    /**
     * Only the name is written, not the label, so createFromParcel can rebuild the same constant
     * with valueOf.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<BottomNavigationActions> {
        override fun createFromParcel(parcel: Parcel): BottomNavigationActions {
            // valueOf throws IllegalArgumentException for a name no constant has, and !! throws if
            // the string is null.
            return  valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BottomNavigationActions?> {
            return arrayOfNulls(size)
        }
    }
}
