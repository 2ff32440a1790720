/*
 * Declares no members; implementing it only marks a type.
 */
package app.payment;

public interface PaymentMarker2 {
}
