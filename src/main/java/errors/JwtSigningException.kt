/*
 * Wraps another throwable as its cause; message is the cause's text.
 */
package errors

class JwtSigningException(cause: Throwable) : Exception(cause)
