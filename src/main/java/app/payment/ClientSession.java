/*
 * Value holder for an optional PaymentMethodData, with equality, hash and text form all taken from
 * that one field.
 */
package app.payment;

import app.util.NullSafeEquals;

public final class ClientSession {
    public final PaymentMethodData paymentMethod;

    public ClientSession(PaymentMethodData paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    @Override
    public final String toString() {
        return SdkUtils.newBuilder("ClientSession(paymentMethod=").append(paymentMethod).append(')').toString();
    }

    @Override
    public final int hashCode() {
        PaymentMethodData paymentMethod = this.paymentMethod;
        // A null paymentMethod hashes to 0 instead of calling hashCode on null.
        return paymentMethod == null ? 0 : paymentMethod.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClientSession)) {
            return false;
        }
        ClientSession clientSessionRequest = (ClientSession) other;
        return NullSafeEquals.areEqual(paymentMethod, clientSessionRequest.paymentMethod);
    }
}
