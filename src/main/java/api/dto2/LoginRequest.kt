/*
 * Gson serializes this login request body. Only public_key has no default, and every other field
 * defaults to null, so callers can use named arguments to set just the fields they have.
 */
package api.dto2

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("password") private val password: String? = null,
    @SerializedName("email") private val email: String? = null,
    @SerializedName("2fa_type") private val twoFaType: String? = null,
    @SerializedName("2fa_code") private val twoFaCode: String? = null,
    @SerializedName("2fa_backup") private val twoFaBackup: String? = null,
    @SerializedName("public_key") private val public_key: String,
    @SerializedName("pass_code") private val passCode: String? = null,
    @SerializedName("name") private val name: String? = null,
    @SerializedName("fcm_token") private val fcmToken: String? = null,
)
