package app.verification2

/** A flow configuration as the verification screens read it: the server's texts by key. */
interface VerificationResponse {
    /** Texts by key (e.g. "selfiePhrase_<phrase>"); null when the flow has none. */
    val translations: Map<String, String>?
}
