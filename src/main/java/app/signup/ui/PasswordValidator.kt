/*
 * A password passes only when it is non-blank and at least six characters long.
 */
package app.signup.ui

object PasswordValidator {
    fun isValidPassword(password: String?): Boolean {
        return if (password == null || password.isBlank()) {
            false
        } else password.length >= 6
    }
}
