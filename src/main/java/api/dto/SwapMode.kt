/*
 * Swap mode enum that parcels itself by constant name and is restored through valueOf.
 */
package api.dto

import android.os.Parcel
import android.os.Parcelable

enum class SwapMode: Parcelable {
    MARKET,

    FIXED;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
    }

    companion object CREATOR : Parcelable.Creator<SwapMode> {
        override fun createFromParcel(parcel: Parcel): SwapMode {
            // valueOf throws for a name with no matching constant, and the !! throws on a null
            // string.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SwapMode?> {
            return arrayOfNulls(size)
        }
    }
}
