/*
 * Reads the password reset screen's arguments out of a navigation Bundle. fromBundle checks the
 * keys title, resetPasswordToken, show2fa and need2fa in that order, and throws
 * IllegalArgumentException at the first one that is absent. isPasswordChange and isSecured are
 * optional and fall back to defaults.
 */
package app.passwordreset

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.navigation.NavArgs
import app.balance.BundleUtils

data class PasswordResetFragmentArgs(
    @StringRes
    val title: Int,
    val resetPasswordToken: String?,
    val show2fa: Boolean,
    val need2fa: Boolean,
    val isPasswordChange: Boolean,
    val isSecured: Boolean,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PasswordResetFragmentArgs {
            // A missing title is reported before any other missing key.
            if (!BundleUtils.hasBundleKey(PasswordResetFragmentArgs::class.java, bundle, "title")) {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val title = bundle.getInt("title")
            if (!bundle.containsKey("resetPasswordToken")) {
                throw IllegalArgumentException("Required argument \"resetPasswordToken\" is missing and does not have an android:defaultValue")
            }
            // Only the key has to be present, so a bundle that maps resetPasswordToken to null
            // passes the check above and yields a null token.
            val resetPasswordToken = bundle.getString("resetPasswordToken")
            val isPasswordChange = if (bundle.containsKey("isPasswordChange")) {
                bundle.getBoolean("isPasswordChange")
            } else {
                // If the key is absent, this is treated as a reset, not a change.
                false
            }
            if (!bundle.containsKey("show2fa")) {
                throw IllegalArgumentException("Required argument \"show2fa\" is missing and does not have an android:defaultValue")
            }
            val show2fa = bundle.getBoolean("show2fa")
            if (!bundle.containsKey("need2fa")) {
                throw IllegalArgumentException("Required argument \"need2fa\" is missing and does not have an android:defaultValue")
            }
            val need2fa = bundle.getBoolean("need2fa")
            val isSecured = if (bundle.containsKey("isSecured")) {
                bundle.getBoolean("isSecured")
            } else {
                // Unlike isPasswordChange, this one defaults to true: a bundle with only the four
                // required keys yields isPasswordChange false and isSecured true.
                true
            }
            return PasswordResetFragmentArgs(
                title = title,
                resetPasswordToken = resetPasswordToken,
                show2fa = show2fa,
                need2fa = need2fa,
                isPasswordChange = isPasswordChange,
                isSecured = isSecured,
            )
        }
    }
}
