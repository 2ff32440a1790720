/*
 * Agreement document mapped from JSON by Gson and passed through Parcel. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order (content, createdAt, source, targets),
 * or values are read into the wrong fields.
 */
package app.verification2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Represents an agreement document.
 */
data class Agreement(
    @SerializedName("content")
    val content: String?,
    @SerializedName("createdAt")
    private val createdAt: String?,
    @SerializedName("source")
    private val source: String?,
    @SerializedName("targets")
    private val targets: List<String>?,
) : Parcelable {

    /**
     * The no-argument constructor leaves every field null except source, which is set to msdk.
     */
    constructor() : this(
        content = null,
        createdAt = null,
        source = "msdk",
        targets = null,
    )


    /** The agreement's text (HTML), shown as the privacy policy. */
    val privacyPolicy: String?
        get() = content

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(createdAt)
        parcel.writeString(source)
        parcel.writeStringList(targets)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Agreement> {
        /**
         * Reads follow the write order exactly; a null list written by writeStringList comes back
         * as null from createStringArrayList.
         */
        override fun createFromParcel(parcel: Parcel): Agreement {
            return Agreement(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<Agreement?> {
            return arrayOfNulls(size)
        }
    }
}
