/*
 * Holds a summary of one OTP entry, decoded from JSON and passed as a Parcelable in the order id,
 * name, status.
 */
package api.dto2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OtpInfo(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("status") val status: String?,
) : Parcelable {
    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<OtpInfo> {
        /**
         * This status value marks an entry as active.
         */
        const val STATUS_ACTIVE = "active"

        override fun createFromParcel(parcel: Parcel): OtpInfo =
            with(parcel) { OtpInfo(readLong(), readString()!!, readString()) }

        override fun newArray(size: Int): Array<OtpInfo?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(status)
    }
}
