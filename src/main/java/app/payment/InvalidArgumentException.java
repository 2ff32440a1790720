/*
 * An IllegalArgumentException subtype with no added state and only the implicit no-argument
 * constructor.
 */
package app.payment;

public final class InvalidArgumentException extends IllegalArgumentException {
}
