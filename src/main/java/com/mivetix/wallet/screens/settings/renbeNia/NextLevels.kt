/*
 * A stateless Parcelable singleton. Writing stores a single int marker, and the creator reads that
 * int and returns the same NextLevels object.
 */
package com.mivetix.wallet.screens.settings.renbeNia

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName

@KeepName
object NextLevels : Parcelable {
    class NextLevelsCreator : Parcelable.Creator<NextLevels> {
        override fun createFromParcel(parcel: Parcel): NextLevels {
            // The marker is ignored, but it must still be consumed so that values after it in the
            // parcel are read from the right position.
            parcel.readInt()
            return NextLevels
        }

        override fun newArray(size: Int): Array<NextLevels?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    // The singleton has no state; only a marker value is written.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<NextLevels> = NextLevelsCreator()
}
