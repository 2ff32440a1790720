/*
 * Mutable holder for one PaymentMethodToken, which is null until assigned.
 */
package app.payment;

public final class SelectedStateHolder {

    public PaymentMethodToken value;
}
