/*
 * Holds a publish timestamp as raw date text, timezone text and an optional timezone-type number.
 * Gson reads these fields from JSON, and Android passes the object between components as a
 * Parcelable. writeToParcel and CREATOR must write and read the fields in the same order.
 */
package app.feed

import android.os.Parcel
import android.os.Parcelable

data class PublishedAt(
    @com.google.gson.annotations.SerializedName("date")
    val date: String? = null,
    @com.google.gson.annotations.SerializedName("timezone")
    val timezone: String? = null,
    @com.google.gson.annotations.SerializedName("timezone_type")
    val timezoneType: Int? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PublishedAt> =
            object : Parcelable.Creator<PublishedAt> {

                override fun createFromParcel(source: Parcel): PublishedAt {
                    // The nullable Int is read as a presence flag followed by the value, and a
                    // flag of 0 yields null.
                    return PublishedAt(
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt()
                    )
                }

                override fun newArray(size: Int): Array<PublishedAt?> {
                    return arrayOfNulls(size)
                }

            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(date)
        dest.writeString(timezone)
        // Null is written as a single 0; otherwise a 1 comes before the value, so 5 is written as
        // 1 then 5.
        if (timezoneType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(timezoneType)
        }
    }
}
