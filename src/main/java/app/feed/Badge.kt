/*
 * Holds a badge's label and title parsed from JSON by Gson, and moves them through an Android
 * Parcel as two strings written and read in the same order.
 */
package app.feed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Badge(
    @SerializedName(value = "label") private val label: String? = null,
    @SerializedName(value = "title") private val title: String? = null,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, p1: Int) {
            // Label goes first, so createFromParcel must read it first; swapping the order on
            // either side would swap the two fields.
            parcel.writeString(this.label)
            parcel.writeString(this.title)
        }

        companion object CREATOR : Parcelable.Creator<Badge> {
            override fun createFromParcel(parcel: Parcel): Badge = Badge(
                parcel.readString(),
                parcel.readString(),
            )

            override fun newArray(size: Int): Array<Badge?> = arrayOfNulls(size)
        }
    }
