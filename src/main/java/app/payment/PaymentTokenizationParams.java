/*
 * Value object that pairs a payment method type with the instrument data to tokenize. Equality,
 * hashing and printing go field by field.
 */
package app.payment;

import app.util.NullSafeEquals;

public final class PaymentTokenizationParams implements PaymentRequestParams {

    public final String paymentMethodType;
    public final PaymentInstrument inputData;

    public PaymentTokenizationParams(String paymentMethodType, PaymentInstrument inputData) {
        this.paymentMethodType = paymentMethodType;
        this.inputData = inputData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentTokenizationParams)) {
            return false;
        }
        PaymentTokenizationParams paymentTokenizationDescriptorParams = (PaymentTokenizationParams) obj;
        // Both fields are compared with null-safe equality, so equal contents match even across
        // separate instances.
        return NullSafeEquals.areEqual(this.paymentMethodType, paymentTokenizationDescriptorParams.paymentMethodType) && NullSafeEquals.areEqual(this.inputData, paymentTokenizationDescriptorParams.inputData);
    }

    @Override
    public final int hashCode() {
        // Computed as the type hash times 31 plus the instrument hash. hashCode is called on both
        // fields directly, so both must be non-null.
        return this.inputData.hashCode() + (this.paymentMethodType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Output is labelled PaymentTokenizationDescriptorParams rather than with the class name,
        // which matters when searching logs.
        StringBuilder sb = SdkUtils.builder("PaymentTokenizationDescriptorParams(paymentMethodType=");
        sb.append(this.paymentMethodType);
        sb.append(", inputData=");
        sb.append(this.inputData);
        sb.append(')');
        return sb.toString();
    }
}
