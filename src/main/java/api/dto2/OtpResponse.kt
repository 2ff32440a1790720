/*
 * Carries an OTP id, secret and backup password, decoded from JSON and passed between components
 * as a Parcelable, with all three fields non-null.
 */
package api.dto2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OtpResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("secret") val secret: String,
    @SerializedName("backupPassword") val backupPassword: String,
) : Parcelable {

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<OtpResponse> {
        override fun createFromParcel(parcel: Parcel): OtpResponse {
            // Reads the fields back in the order writeToParcel wrote them: id, secret, then backup
            // password. A null string in the parcel makes !! throw.
            return with(parcel) { OtpResponse(readLong(), readString()!!, readString()!!) }
        }

        override fun newArray(size: Int): Array<OtpResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(secret)
        dest.writeString(backupPassword)
    }
}
