/*
 * Lets a form check a field's validity, which may be null, and read its value.
 */
package app.kyc.form

internal interface ValueField {
    fun isValid(): Boolean?
    fun getValue(): String?
}
