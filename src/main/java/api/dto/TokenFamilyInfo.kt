/*
 * Carries a coin identifier with an optional family name and explorer value, parcelled as three
 * strings in a fixed order.
 */
package api.dto

import android.os.Parcel
import android.os.Parcelable

data class TokenFamilyInfo(
    val coin: String,
    val familyName: String?,
    val cryptoExplorer: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(coin)
            writeString(familyName)
            writeString(cryptoExplorer)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TokenFamilyInfo> {
        override fun createFromParcel(parcel: Parcel): TokenFamilyInfo {
            return TokenFamilyInfo(
                requireNotNull(parcel.readString()),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TokenFamilyInfo?> {
            return arrayOfNulls(size)
        }
    }
}
