package app.checkout.listeners;

/**
 * Any mode other than VAULT counts as checkout, so the two checks are always opposite.
 */
public enum CheckoutMode {
    CHECKOUT,
    VAULT;

    public final boolean isCheckout() {
        return this != VAULT;
    }

    public final boolean isVault() {
        return this == VAULT;
    }
}
