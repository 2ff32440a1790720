/*
 * Receives an Exception that a caller reports, through a single method with no return value.
 */
package app.vision

internal interface ErrorCallback {
    fun onError(e: Exception)
}
