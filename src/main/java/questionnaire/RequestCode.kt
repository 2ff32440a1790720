/*
 * Carries three non-null strings, the target type, identifier type and identifier, through a
 * Parcel in that fixed order.
 */
package questionnaire

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RequestCode(
    @field:SerializedName("targetType") val targetType: String,
    @field:SerializedName("identifierType") val identifierType: String,
    @field:SerializedName("identifier") val identifier: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(targetType)
        dest.writeString(identifierType)
        dest.writeString(identifier)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestCode> = object : Parcelable.Creator<RequestCode> {
            // readString may return null, so each null becomes an empty string to fit the non-null
            // properties. The read order must match the write order in writeToParcel.
            override fun createFromParcel(parcel: Parcel): RequestCode = RequestCode(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: ""
            )
            override fun newArray(size: Int): Array<RequestCode?> = arrayOfNulls(size)
        }
    }
}
