/*
 * Carries optional billing name and address fields and implements Parcelable by hand.
 * writeToParcel writes the seven strings in declaration order, and BillingInfoCreator reads them
 * back in that same order. Adding or reordering a field therefore means changing both methods
 * together. Null fields survive the round trip because writeString and readString carry null.
 */
package billing

import android.os.Parcel
import android.os.Parcelable

data class BillingInfo(
    val firstName: String?,
    val lastName: String?,
    val countryName: String?,
    val zipCode: String?,
    val city: String?,
    val addressLine1: String?,
    val addressLine2: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.firstName)
        dest.writeString(this.lastName)
        dest.writeString(this.countryName)
        dest.writeString(this.zipCode)
        dest.writeString(this.city)
        dest.writeString(this.addressLine1)
        dest.writeString(this.addressLine2)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable machinery looks
         * up by that name.
         */
        @JvmField
        val CREATOR = BillingInfoCreator()
    }

    class BillingInfoCreator : Parcelable.Creator<BillingInfo> {
        override fun createFromParcel(parcel: Parcel): BillingInfo {
            return BillingInfo(
                firstName = parcel.readString(),
                lastName = parcel.readString(),
                countryName = parcel.readString(),
                zipCode = parcel.readString(),
                city = parcel.readString(),
                addressLine1 = parcel.readString(),
                addressLine2 = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BillingInfo?> {
            return arrayOfNulls(size)
        }
    }
}
