package app.checkout.listeners;

/**
 * Any mode other than VAULT counts as checkout, so the two checks are always opposite.
 */
public enum CheckoutMode {
    CHECKOUT,
    VAULT;

    /** The checkout screens' names for the two modes: ONE is checkout, TWO is vault. */
    public static final CheckoutMode ONE = CHECKOUT;
    public static final CheckoutMode TWO = VAULT;

    public final boolean isCheckout() {
        return this != VAULT;
    }

    public final boolean isVault() {
        return this == VAULT;
    }
}
