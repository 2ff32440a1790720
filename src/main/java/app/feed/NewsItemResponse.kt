/*
 * Wraps a single DataItem and its type string, and writes them to a Parcel as a presence flag, the
 * item's fields when present, and then the type.
 */
package app.feed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NewsItemResponse(
    @SerializedName(value = "data") val data: DataItem? = null,
    @SerializedName(value = "type") private val type: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, p1)
        }
        parcel.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<NewsItemResponse> {
        /**
         * type has no default, so it is passed explicitly; it is read last, after any DataItem
         * fields, to match writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): NewsItemResponse? = NewsItemResponse(
            data = if (parcel.readInt() != 0) {
                DataItem.CREATOR.createFromParcel(parcel)
            } else {
                null
            },
            type = parcel.readString()
        )

        override fun newArray(size: Int): Array<NewsItemResponse?> = arrayOfNulls(size)
    }
}
