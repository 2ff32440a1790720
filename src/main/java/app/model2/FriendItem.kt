/*
 * Parcelable entry with a name, a mutable url and a UUID signature, parceled by hand in a fixed
 * order.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class FriendItem(
    val name: String,
    var url: String,
    val signature: UUID
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The field order here must match createFromParcel; the UUID goes in as a Serializable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeSerializable(signature)
    }

    companion object CREATOR : Parcelable.Creator<FriendItem> {
        /**
         * requireNotNull throws IllegalArgumentException if either string reads as null, and a
         * null or non-UUID signature fails the cast.
         */
        override fun createFromParcel(parcel: Parcel) = FriendItem(
            name = requireNotNull(parcel.readString()),
            url = requireNotNull(parcel.readString()),
            signature = parcel.readSerializable() as UUID
        )

        override fun newArray(size: Int): Array<FriendItem?> {
            return arrayOfNulls(size)
        }
    }

}
