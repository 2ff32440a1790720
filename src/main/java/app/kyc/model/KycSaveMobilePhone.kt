/*
 * Gson model carrying a mobile phone number and its country code.
 */
package app.kyc.model

import com.google.gson.annotations.SerializedName

data class KycSaveMobilePhone(
  @SerializedName("mobile_phone") val mobilePhone: String,
  @SerializedName("mobile_phone_country_code") val mobilePhoneCountryCode: String
)
