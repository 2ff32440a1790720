/*
 * Request body holding one passcode, which Gson serializes under "passcode".
 */
package api.dto2

import com.google.gson.annotations.SerializedName

data class OtpValidateRequest(@SerializedName("passcode") private val passcode: String,)
