/*
 * Gson request body carrying one nullable biometric token under biometric_token.
 */
package api.dto2

import com.google.gson.annotations.SerializedName

data class BiometricRequest(@SerializedName("biometric_token") val biometricToken: String?)
