/*
 * Two layout modes that are parcelled by their constant name.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable

enum class ViewMode : Parcelable {
    GRID,
    LIST;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ViewMode> {
        /**
         * valueOf throws IllegalArgumentException for a name that is not GRID or LIST, and a null
         * string fails at !!.
         */
        override fun createFromParcel(parcel: Parcel): ViewMode = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<ViewMode?> = arrayOfNulls(size)
    }
}
