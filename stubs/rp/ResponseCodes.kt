// Stand-in for the card-checkout SDK's enum (the SDK is not served): the outcome codes of a 3-D
// Secure authentication, by their name in the response JSON.
package rp

enum class ResponseCodes {
    NOT_PERFORMED,
    SKIPPED,
    AUTH_SUCCESS,
    AUTH_FAILED,
    CHALLENGE,
    METHOD;

    companion object {
        @JvmStatic
        fun from(name: String): ResponseCodes = valueOf(name)
    }
}
