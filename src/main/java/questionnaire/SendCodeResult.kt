package questionnaire

/**
 * Where a verification code was sent, as the confirmation-code screen resends it: [code] is the
 * contact kind ("email" or "phone"), [token] the address or number.
 */
interface SendCodeResult {
    val code: String?
    val token: String?
}
