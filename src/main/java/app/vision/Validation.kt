/*
 * True only for a non-null string of five or more characters, so "abcd" and null both give false.
 */
package app.vision

internal fun String?.hasMinimumLength(): Boolean = this != null && length >= 5
