/*
 * Holds a phone number, country code and status, all optional and null by default, filled by Gson
 * and made Parcelable. The three strings are written and read back in the same order.
 */
package api.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Phone(
    @SerializedName("number")
    val number: String? = null,
    @SerializedName("country_code")
    val countryCode: String? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        parcel.writeString(countryCode)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Phone> {
        /**
         * Every field is nullable, so a null written by writeToParcel comes back as null instead
         * of failing.
         */
        override fun createFromParcel(parcel: Parcel): Phone {
            return Phone(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Phone?> {
            return arrayOfNulls(size)
        }
    }
}
