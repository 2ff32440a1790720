/*
 * Verification level and description, read from JSON and passed between Android components as a
 * Parcelable.
 */
package api.dto2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VerificationDto(
    @SerializedName("level")
    val level: Int?,
    @SerializedName("description")
    val description: String?,
) : Parcelable {
    // A presence flag precedes the level: 0 means null
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    /**
     * Writes a presence flag before the level so that the parcel constructor can restore null,
     * then writes the description; for example, level 2 writes 1 and then 2.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (level == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(level)
        }
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable needs this CREATOR to rebuild instances through the parcel constructor, which
     * reads fields in the order they were written.
     */
    companion object CREATOR : Parcelable.Creator<VerificationDto> {
        override fun createFromParcel(parcel: Parcel): VerificationDto {
            return VerificationDto(parcel)
        }

        override fun newArray(size: Int): Array<VerificationDto?> {
            return arrayOfNulls(size)
        }
    }
}
