package app.send

/**
 * The value string is sent as confirmationMode in CryptoWithdrawRequest.
 */
sealed class ConfirmationMode(val value: String) {
    object Never : ConfirmationMode("never") {}
    object Required : ConfirmationMode("required") {}
}
