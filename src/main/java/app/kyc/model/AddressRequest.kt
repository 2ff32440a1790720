package app.kyc.model

import com.google.gson.annotations.SerializedName

/**
 * KYC user data sent to the KYC service; fields left null are not changed. An empty request
 * creates an empty KYC user.
 */
data class AddressRequest(
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("birthday") val birthDate: String? = null,
    @SerializedName("nationality") val countryId: String? = null,
    @SerializedName("tax_id") val taxId: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("zip") val zip: String? = null,
    @SerializedName("address_1") val address1: String? = null,
    @SerializedName("address_2") val address2: String? = null
)
