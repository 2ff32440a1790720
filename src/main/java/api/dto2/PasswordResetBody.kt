/*
 * Password reset payload with a new password, 2FA proof and a required public key; the 2FA type
 * defaults to "GA".
 */
package api.dto2

import com.google.gson.annotations.SerializedName

data class PasswordResetBody(
    @SerializedName("password")
    val password: String? = null,
    @SerializedName("2fa_type")
    val twoFaType: String = "GA",
    @SerializedName("2fa_code")
    val twoFaCode: String? = null,
    @SerializedName("2fa_backup")
    val twoFaBackup: String? = null,
    @SerializedName("public_key")
    val public_key: String
)
