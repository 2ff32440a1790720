/*
 * Lists the screens and entry points a navigation can start from, each paired with a text value.
 * Each constant goes into a Parcel by its name, and createFromParcel turns it back into the same
 * constant.
 */
package com.mivetix.wallet.data.analytics.model

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.common.annotation.KeepName

@KeepName
enum class NavigationSource(val value: String) : Parcelable {
    MARKET_SCREEN("market screen"),
    WALLET_SCREEN("wallet screen"),
    /**
     * The value strings follow no single casing or pattern, so read value rather than building
     * text from the constant name.
     */
    ASSET_SCREEN("Asset card"),
    STAKING_SCREEN("staking screen"),
    REPEAT_TRANSACTION("Repeat transaction"),
    BUY_SCREEN("Buy"),
    SWAP_SCREEN("Swap"),
    SEND_SCREEN("Send"),
    RECEIVE_SCREEN("Receive"),
    MAIN("Main"),
    LONG_TAP_MENU("Long tap menu"),
    PUSH("push notification"),
    SEARCH("search"),
    SETTINGS("Settings screen");


    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<NavigationSource> {
        override fun createFromParcel(parcel: Parcel): NavigationSource {
            // Reads the name that writeToParcel wrote; an unknown name makes valueOf throw
            // IllegalArgumentException, and a null string fails at !!.
            return  valueOf(parcel.readString()!!)
        }

        /**
         * The returned array holds only nulls until the caller fills it.
         */
        override fun newArray(size: Int): Array<NavigationSource?> {
            return arrayOfNulls(size)
        }
    }
}
