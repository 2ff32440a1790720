// Stand-in for the card-checkout SDK's interface (the SDK is not served): names the operation a
// client error came from.
package errors

fun interface ErrorSource {
    fun errorId(): String
}
