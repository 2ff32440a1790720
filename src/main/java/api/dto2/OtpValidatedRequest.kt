/*
 * Carries an optional 2FA code or backup code; its type defaults to "GA" once either is set.
 */
package api.dto2

import com.google.gson.annotations.SerializedName

data class OtpValidatedRequest(
    @SerializedName("2fa_code")
    val twoFaCode: String? = null,
    @SerializedName("2fa_backup")
    val twoFaBackup: String? = null,
    @SerializedName("2fa_type")
    val twoFaType: String? = if (twoFaCode == null && twoFaBackup == null) null else "GA"
)
