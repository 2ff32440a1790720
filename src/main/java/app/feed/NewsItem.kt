/*
 * Holds a typed group of DataItem entries from the feed JSON and writes it to a Parcel as a flag,
 * a count, the items, and then the type string.
 */
package app.feed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NewsItem(
    @SerializedName(value = "data") val data: List<DataItem>? = null,
    @SerializedName(value = "type") val type: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, p1: Int) = with(parcel) {
        data?.let {
            writeInt(1)
            writeInt(it.size)
            val iterator = it.iterator()
            // Items carry no presence flag of their own because the element type is non-null, and
            // the reader calls DataItem.CREATOR once per counted item.
            while (iterator.hasNext()) {
                val next = iterator.next()
                next.writeToParcel(parcel, p1)
            }
        } ?: writeInt(0)
        writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<NewsItem> {
        override fun createFromParcel(parcel: Parcel): NewsItem? {
            // The whole list must be read before type, since the writer puts the type string after
            // all items.
            val data = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<DataItem>(size)
                for (i in 0 until size) list.add(DataItem.CREATOR.createFromParcel(parcel))
                list
            } else {
                null
            }
            return NewsItem(
                data = data,
                type = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NewsItem?> = arrayOfNulls(size)
    }
}
