/*
 * Wraps the OTP entries decoded from JSON; the list may be null.
 */
package api.dto2

import com.google.gson.annotations.SerializedName

data class OtpListResponse(@SerializedName("otp_list") val otp_list: List<OtpInfo>?)
