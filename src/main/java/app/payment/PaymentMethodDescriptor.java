/*
 * Describes a payment method by its type string and owns a PaymentModule that holds a reference
 * back to it; isAvailable returns false for every instance.
 */
package app.payment;

public final class PaymentMethodDescriptor implements PaymentMethod {

    public final String type;

    public final PaymentModule module;

    public PaymentMethodDescriptor(String type) {
        this.type = type;
        this.module = new PaymentModule(this);
    }

    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public TokenizationCallback getModule() {
        return this.module;
    }

    @Override
    public String getType() {
        return this.type;
    }

}
