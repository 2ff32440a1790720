package app.payments;

/** A screen the card checkout can be asked to show next (see CheckoutViewModel.screenEvents). */
public enum CheckoutScreen {
    SELECT_PAYMENT_METHOD
}
