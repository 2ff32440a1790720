/*
 * Immutable currency entry holding a code, a display name and a support flag, made Parcelable by
 * hand so it can travel in bundles. Fields are written and read back in one fixed order, and the
 * flag is stored as an int.
 */
package com.mivetix.wallet.screens.buy

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName

@KeepName
data class CurrencyPickerItem(
    val code: String,
    val displayName: String,
    val isSupported: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(displayName)
        // Written as 1 or 0 and read back as true for any non-zero value.
        parcel.writeInt(if (isSupported) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CurrencyPickerItem> {
        /**
         * The constructor's fields are non-null, so a null string in the parcel makes the !! throw
         * instead of building an item.
         */
        override fun createFromParcel(parcel: Parcel): CurrencyPickerItem {
            return CurrencyPickerItem(
                code = parcel.readString()!!,
                displayName = parcel.readString()!!,
                isSupported = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CurrencyPickerItem?> {
            return arrayOfNulls(size)
        }
    }
}
