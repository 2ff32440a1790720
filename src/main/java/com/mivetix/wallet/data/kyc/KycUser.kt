package com.mivetix.wallet.data.kyc

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The KYC profile of the signed-in user as the KYC backend returns it: personal data, address,
 * mobile phone, which steps the operator has confirmed, and the ids of the last files of each kind
 * that can no longer be deleted. Every field may be missing from the response.
 */
@Parcelize
data class KycUser(
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("birthday") val birthday: String? = null,
    @SerializedName("nationality") val nationality: String? = null,
    @SerializedName("tax_id") val taxId: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("zip") val zip: String? = null,
    @SerializedName("address_1") val address1: String? = null,
    @SerializedName("address_2") val address2: String? = null,
    @SerializedName("mobile_phone") val mobilePhone: String? = null,
    @SerializedName("mobile_phone_country_code") val mobilePhoneCountryCode: String? = null,
    @SerializedName("mobile_confirmed") val mobileConfirmed: Boolean? = null,
    @SerializedName("identity_type") val identityType: DocumentType? = null,
    @SerializedName("identity_confirmed") val identityConfirmed: Boolean? = null,
    @SerializedName("address_confirmed") val addressConfirmed: Boolean? = null,
    @SerializedName("selfie_confirmed") val selfieConfirmed: Boolean? = null,
    @SerializedName("poa_visible") val poaVisible: Boolean? = null,
    @SerializedName("last_undeletable_identity") val lastUndeletableIdentity: Int = 0,
    @SerializedName("last_undeletable_utility_bill") val lastUndeletableUtilityBill: Int = 0,
    @SerializedName("last_undeletable_selfie") val lastUndeletableSelfie: Int = 0,
    @SerializedName("email") val email: String? = null,
) : Parcelable
