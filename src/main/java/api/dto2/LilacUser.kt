/*
 * Holds a user record decoded from JSON that can be passed as a Parcelable. The parcel holds
 * status, email and the 2FA type list, then an int flag telling whether a nested VerificationDto
 * follows. The reader and the writer must keep that order.
 */
package api.dto2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LilacUser(
    @SerializedName("status") val status: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("supported_2_fa_types") val supported2FA: List<String>?,
    @SerializedName("verification") val verification: VerificationDto?,
) : Parcelable {
    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<LilacUser> {
        override fun createFromParcel(parcel: Parcel): LilacUser {
            return with(parcel) { LilacUser(
                readString(),
                readString(),
                createStringArrayList(),
                when (readInt()) {
                    // A 0 flag means no verification was written, so nothing more is read from the
                    // parcel.
                    0 -> null
                    else -> VerificationDto.createFromParcel(parcel)
                }
            ) }
        }

        override fun newArray(size: Int): Array<LilacUser?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        dest.writeString(email)
        dest.writeStringList(supported2FA)
        when(verification) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                // The nested object writes its own fields inline, right after the flag.
                verification.writeToParcel(dest, flags)
            }
        }
    }
}
