package app.payment;

/**
 * The screen the checkout sheet shows: the init screen, the list of payment methods, or the
 * customer's vaulted payment methods.
 */
public enum ViewState {
    INITIALIZING,
    SELECT_PAYMENT_METHOD,
    VIEW_VAULTED_PAYMENT_METHODS
}
