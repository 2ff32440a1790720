package app.payment;

/** Manages the checkout sessions a payment module is given. */
public interface PaymentMethodFactoryRegistry {
}
