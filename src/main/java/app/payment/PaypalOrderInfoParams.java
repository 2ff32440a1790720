/*
 * Request parameters naming a payment method config and an order, with value equality over both
 * strings.
 */
package app.payment;

import app.util.NullSafeEquals;

public final class PaypalOrderInfoParams implements PaymentRequestParams {
    public final String paymentMethodConfigId;
    public final String orderId;

    public PaypalOrderInfoParams(String paymentMethodConfigId, String orderId) {
        this.paymentMethodConfigId = paymentMethodConfigId;
        this.orderId = orderId;
    }

    @Override
    public final String toString() {
        return SdkUtils.appendClosing(
                SdkUtils.newBuilder("PaypalOrderInfoParams(paymentMethodConfigId=")
                        .append(paymentMethodConfigId).append(", orderId="),
                orderId);
    }

    @Override
    public final int hashCode() {
        // Example: a config hash of 2 and an order hash of 5 give 2*31+5 = 67, so swapping the two
        // strings usually changes the hash.
        int result = paymentMethodConfigId.hashCode() * 31;
        return orderId.hashCode() + result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaypalOrderInfoParams)) {
            return false;
        }
        PaypalOrderInfoParams paypalOrderInfoParams = (PaypalOrderInfoParams) obj;
        // Fields are compared in declaration order through NullSafeEquals, and comparison stops at
        // the first mismatch.
        if (!NullSafeEquals.areEqual(paymentMethodConfigId, paypalOrderInfoParams.paymentMethodConfigId)) {
            return false;
        }
        if (!NullSafeEquals.areEqual(orderId, paypalOrderInfoParams.orderId)) {
            return false;
        }
        return true;
    }
}
