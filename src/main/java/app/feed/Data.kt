/*
 * Wraps the nullable list of news items from the JSON "news" field and flattens it into a Parcel
 * with presence flags, so both the list and each item can come back as null. writeToParcel and
 * createFromParcel must mirror each other exactly, because the parcel carries no field names.
 */
package app.feed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName(value = "news") val news: List<NewsItem?>? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        val news = this.news
        // A single 0 flag marks a null list, and nothing else follows for it.
        if (news == null) {
            parcel.writeInt(0)
        } else {
            // Presence flag, then the size, then each item with its own presence flag
            parcel.writeInt(1)
            parcel.writeInt(news.size)
            val iterator = news.iterator()
            while (iterator.hasNext()) {
                val newsItem = iterator.next()
                if (newsItem == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    newsItem.writeToParcel(parcel, p1)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data? = Data(
            news = if (parcel.readInt() != 0) {
                // Example: the list [item, null] is read back as flag 1, size 2, then flag 1 plus
                // the item's fields, then flag 0.
                val readInt = parcel.readInt()
                val arrayList = ArrayList<NewsItem?>(readInt)
                repeat(readInt) {
                    val searchListFeedResponse =
                        if (parcel.readInt() != 0)
                            NewsItem.createFromParcel(
                                parcel
                            ) else null
                    arrayList.add(searchListFeedResponse)
                }
                arrayList
            } else {
                null
            }
        )

        override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
    }
}
