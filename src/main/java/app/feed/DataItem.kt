/*
 * Describes one article entry parsed by Gson from the feed JSON, including a nested Badge and
 * PublishedAt, and copies every field to and from a Parcel. Strings go in directly, while each
 * nullable object, Int or Boolean is preceded by an int flag, 1 for present and 0 for null, so the
 * reader knows whether a value follows. The write order in writeToParcel is the exact read order
 * in createFromParcel, so adding or moving a field means changing both in step.
 */
package app.feed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DataItem(
    @SerializedName(value = "thumb") val thumb: String? = null,
    @SerializedName(value = "author") val author: String? = null,
    @SerializedName(value = "title") val title: String? = null,
    @SerializedName(value = "type") private val type: String? = null,
    @SerializedName(value = "lead") private val lead: String? = null,
    @SerializedName(value = "badge") private val badge: Badge? = null,
    @SerializedName(value = "share_url") val shareUrl: String? = null,
    @SerializedName(value = "html") val html: String? = null,
    @SerializedName(value = "id") val id: Int? = null,
    @SerializedName(value = "tag") private val tag: String? = null,
    @SerializedName(value = "audio") private val audio: String? = null,
    @SerializedName(value = "published_at") val publishedAt: PublishedAt? = null,
    @SerializedName(value = "youtube_url") private val youtubeUrl: String? = null,
    @SerializedName(value = "author_id") private val authorId: Int? = null,
    @SerializedName(value = "views") val views: Int? = null,
    @SerializedName(value = "isSponsored") private val isSponsored: Boolean? = null
) : Parcelable {

    override fun describeContents(): Int = 0
    /**
     * pos is only passed on to the nested Badge and PublishedAt writers.
     */
    override fun writeToParcel(parcel: Parcel, pos: Int) = with(parcel) {
        writeString(thumb)
        writeString(author)
        writeString(title)
        writeString(type)
        writeString(lead)
        // The flag goes before the badge's own two strings, and createFromParcel checks it before
        // calling Badge.CREATOR.
        badge?.let {
            writeInt(1)
            it.writeToParcel(this, pos)
        } ?: writeInt(0)
        writeString(shareUrl)
        writeString(html)
        // Example: id 42 is written as 1 then 42, while a null id is written as a single 0, so the
        // reader's next readString gets tag.
        id?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        writeString(tag)
        writeString(audio)
        publishedAt?.let {
            writeInt(1)
            it.writeToParcel(this, pos)
        } ?: writeInt(0)
        writeString(youtubeUrl)
        authorId?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        views?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        // A Boolean takes two ints, the flag and then 1 for true or 0 for false, so an isSponsored
        // of false becomes 1, 0.
        isSponsored?.let {
            writeInt(1)
            writeInt(if (it) 1 else 0)
        } ?: when {
            else -> writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<DataItem> {
        /**
         * Reads happen in the same order as writeToParcel, one value per argument, because Kotlin
         * evaluates named arguments in the order they are written at the call site.
         */
        override fun createFromParcel(parcel: Parcel): DataItem {
            with(parcel) {
                return DataItem(
                    thumb = readString(),
                    author = readString(),
                    title = readString(),
                    type = readString(),
                    lead = readString(),
                    badge = if (readInt() != 0) {
                        Badge.CREATOR.createFromParcel(this)
                    } else {
                        null
                    },
                    shareUrl = readString(),
                    html = readString(),
                    id = if (readInt() != 0) {
                        readInt()
                    } else {
                        null
                    },
                    tag = readString(),
                    audio = readString(),
                    publishedAt = if (readInt() != 0) {
                        PublishedAt.CREATOR.createFromParcel(this)
                    } else {
                        null
                    },
                    youtubeUrl = readString(),
                    authorId = if (readInt() != 0) {
                        readInt()
                    } else {
                        null
                    },
                    views = if (readInt() != 0) {
                        readInt()
                    } else {
                        null
                    },
                    isSponsored = if (readInt() != 0) {
                        // Any nonzero int reads back as true.
                        readInt() != 0
                    } else {
                        null
                    }
                )
            }
        }

        override fun newArray(size: Int): Array<DataItem?> = arrayOfNulls(size)
    }
}
