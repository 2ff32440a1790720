/*
 * A parcelable type with a private constructor and one shared instance, EMPTY.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable

class EmptyChartType private constructor() : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object {
        val EMPTY = EmptyChartType()

        @JvmField
        val CREATOR = object : Parcelable.Creator<EmptyChartType> {
            override fun createFromParcel(parcel: Parcel): EmptyChartType {
                parcel.readInt()
                // Unparceling returns the shared EMPTY instance, so identity comparisons still
                // hold afterwards.
                return EMPTY
            }

            override fun newArray(size: Int): Array<EmptyChartType?> = arrayOfNulls(size)
        }
    }

}
