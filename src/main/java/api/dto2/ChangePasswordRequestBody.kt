/*
 * Gson request body for a password change, with an optional second-factor code or backup code.
 */
package api.dto2

import com.google.gson.annotations.SerializedName

/**
 * Gson serializes the private twoFaType field as well, so "GA" is sent unless the caller passes
 * another type.
 */
data class ChangePasswordRequestBody(
    @SerializedName("password") val password: String,
    @SerializedName("new_password") val newPassword: String,
    @SerializedName("2fa_type") private val twoFaType: String = "GA",
    @SerializedName("2fa_code") val twoFaCode: String? = null,
    @SerializedName("2fa_backup") val twoFaBackup: String? = null
)
