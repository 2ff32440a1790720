/*
 * Holds an address with its payment id, public key and currency as parsed by Gson, and parcels all
 * four strings in declaration order. The raw public key is private, and callers read it through
 * getPublicKeyValue, which returns null both for a missing key and for the string "0".
 */
package com.mivetix.wallet.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.google.gson.annotations.SerializedName

@KeepName
data class AddressResponse(

    @SerializedName("address") val address: String? = null,
    @SerializedName("payment_id") val paymentId: String? = null,
    @SerializedName("public_key")
    private val publicKey: String? = null,
    @SerializedName("currency") val currency: String? = null
) : Parcelable {

    /**
     * For example, publicKey "0" gives null, while "ab12" is returned as it is.
     */
    fun getPublicKeyValue(): String? = if (publicKey == null || publicKey == "0") null
                                        else publicKey

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(paymentId)
        // The raw key is parcelled rather than the filtered value, so a "0" survives the round
        // trip and getPublicKeyValue still hides it afterwards.
        parcel.writeString(publicKey)
        parcel.writeString(currency)
    }

    class AddressCreator: Parcelable.Creator<AddressResponse> {
        override fun createFromParcel(parcel: Parcel): AddressResponse = AddressResponse(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<AddressResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressResponse> = AddressCreator()
    }

}
