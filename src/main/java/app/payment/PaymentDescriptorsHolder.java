/*
 * Immutable value pairing the list of payment method descriptors with the selected one, which may
 * be null. Equality, hash and text cover both fields.
 */
package app.payment;

import java.util.List;

public final class PaymentDescriptorsHolder {

    public final List descriptors;
    public final PaymentRequestBase selectedPaymentMethodDescriptor;


    public PaymentDescriptorsHolder(List descriptors,
                                    PaymentRequestBase selectedPaymentMethodDescriptor) {

        this.descriptors = descriptors;
        this.selectedPaymentMethodDescriptor = selectedPaymentMethodDescriptor;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PaymentDescriptorsHolder)) {
            return false;
        }
        PaymentDescriptorsHolder other = (PaymentDescriptorsHolder) o;
        // List equality follows the java.util.List contract: element by element and in order.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(descriptors, other.descriptors)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(selectedPaymentMethodDescriptor, other.selectedPaymentMethodDescriptor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // descriptors is dereferenced directly and must be non-null, while a null selection adds
        // 0. Example: an empty list hashes to 1 under the List contract, so with no selection the
        // result is 1 * 31 + 0 = 31.
        int hash = descriptors.hashCode() * 31;
        PaymentRequestBase selected = this.selectedPaymentMethodDescriptor;
        return hash + (selected == null ? 0 : selected.hashCode());
    }

    @Override
    public final String toString() {
        return SdkUtils.newBuilder("PaymentDescriptorsHolder(descriptors=").append(descriptors)
                .append(", selectedPaymentMethodDescriptor=")
                .append(selectedPaymentMethodDescriptor).append(')').toString();
    }

}
