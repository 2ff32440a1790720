package api.dto2

import com.google.gson.annotations.SerializedName

// 2FA requests
data class ScopeUpgrade(
    @SerializedName("scope")
    val scope: String? = null,
    @SerializedName("2fa_code")
    val twoFaCode: String? = null,
    @SerializedName("2fa_backup")
    val twoFaBackup: String? = null,
    @SerializedName("2fa_type")
    val twoFaType: String? = null
)
