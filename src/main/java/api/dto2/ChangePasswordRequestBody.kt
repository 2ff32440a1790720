package api.dto2

import md.b_2

/**
 * twoFaType defaults to GA and is private, so callers can set it only through the constructor.
 */
data class ChangePasswordRequestBody(
    @b_2("password") val password: String,
    @b_2("new_password") val newPassword: String,
    @b_2("2fa_type") private val twoFaType: String = "GA",
    @b_2("2fa_code") val twoFaCode: String? = null,
    @b_2("2fa_backup") val twoFaBackup: String? = null
)
