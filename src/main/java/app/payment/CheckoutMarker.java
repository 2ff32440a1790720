/*
 * Declares no members; implementing it only tags a type.
 */
package app.payment;

public interface CheckoutMarker {
}
