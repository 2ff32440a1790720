/*
 * Marker subclass of IllegalArgumentException with no fields or message.
 */
package app.payment;

public final class InvalidPaymentArgumentException extends IllegalArgumentException {
}
