package app.verification3

/** The contact-verification screen's view model, under the name the screen uses. */
internal typealias AuthStateStore = EmailVerificationViewModel
