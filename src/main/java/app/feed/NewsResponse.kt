/*
 * Top-level wrapper around the feed's Data block, parcelled as a 1 flag followed by the Data
 * contents, or as a single 0 when data is null.
 */
package app.feed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NewsResponse(
    @SerializedName(value = "data") val data: Data? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        data?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, p1)
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<NewsResponse> {
        override fun createFromParcel(parcel: Parcel): NewsResponse {
            val data = if (parcel.readInt() != 0) {
                // Data.createFromParcel resolves to the companion CREATOR, which reads the news
                // list in the layout that Data writes.
                Data.createFromParcel(parcel)
            } else {
                null
            }
            return NewsResponse(
                data = data
            )
        }

        override fun newArray(size: Int): Array<NewsResponse?> = arrayOfNulls(size)
    }
}
