/*
 * Body holding only an email address, used for the password reset request step.
 */
package api.dto2

data class PasswordResetRequestBody(
    val email: String
)
