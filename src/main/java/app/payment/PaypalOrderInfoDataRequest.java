/*
 * Request value pairing a payment method configuration id with an order id; CONVERTER is a shared
 * PaypalTypeConverter built with 1. equals compares both ids null-safely, and hashCode and
 * toString use both ids in the same order.
 */
package app.payment;

import app.util.NullSafeEquals;

public final class PaypalOrderInfoDataRequest implements PropertiesSerializer {
    public static final TypeConverter CONVERTER = new PaypalTypeConverter(1);
    public final String paymentMethodConfigId;
    public final String orderId;

    public PaypalOrderInfoDataRequest(String paymentMethodConfigId, String orderId) {
        this.paymentMethodConfigId = paymentMethodConfigId;
        this.orderId = orderId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaypalOrderInfoDataRequest)) {
            return false;
        }
        PaypalOrderInfoDataRequest paypalOrderInfoDataRequest = (PaypalOrderInfoDataRequest) obj;
        if (!NullSafeEquals.areEqual(this.paymentMethodConfigId, paypalOrderInfoDataRequest.paymentMethodConfigId)) {
            return false;
        }
        if (!NullSafeEquals.areEqual(this.orderId, paypalOrderInfoDataRequest.orderId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The result is the orderId hash plus 31 times the config id hash. With config id "a"
        // (hash 97) and orderId "b" (hash 98), it is 98 + 97*31 = 3105.
        return this.orderId.hashCode() + (this.paymentMethodConfigId.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = SdkUtils.toStringBuilder("PaypalOrderInfoDataRequest(paymentMethodConfigId=");
        sb.append(this.paymentMethodConfigId);
        sb.append(", orderId=");
        return SdkUtils.finish(sb, this.orderId);
    }
}
