/*
 * Empty final class with no members, carrying no state or behaviour.
 */
package app.payment;

public final class PaymentSupport {
}
