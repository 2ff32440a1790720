/*
 * Gson model carrying a single code string under the key code.
 */
package app.kyc.model

import com.google.gson.annotations.SerializedName

data class KycCheckMobilePhone(
  @SerializedName("code") val code: String
)
