/*
 * Gson model of personal and address details, each property mapped to a snake_case JSON key; every
 * field is nullable and defaults to null, so an instance can be built from just the named
 * arguments a caller has.
 */
package app.kyc.model

import com.google.gson.annotations.SerializedName

data class KycCreate(
  @SerializedName("address_1") val address_1: String? = null,
  @SerializedName("address_2") val address_2: String? = null,
  @SerializedName("birthday") val birthday: String? = null,
  @SerializedName("city") val city: String? = null,
  @SerializedName("country") val country: String? = null,
  @SerializedName("first_name") val first_name: String? = null,
  @SerializedName("last_name") val last_name: String? = null,
  @SerializedName("nationality") val nationality: String? = null,
  @SerializedName("zip") val zip: String? = null,
  @SerializedName("tax_id") val tax_id: String? = null,
  @SerializedName("state") val state: String? = null
)
