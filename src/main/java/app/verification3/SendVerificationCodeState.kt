package app.verification3

/** The state after a code was sent to [email] (empty when a phone was given): the code is asked next. */
data class SendVerificationCodeState(val email: String)
