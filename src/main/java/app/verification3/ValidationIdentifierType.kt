/*
 * Contact identifier kinds, each paired with a lowercase string value.
 */
package app.verification3

enum class ValidationIdentifierType(val value: String) {
    EMAIL("email"),
    PHONE("phone"),
    UNKNOWN("unknown")
}
