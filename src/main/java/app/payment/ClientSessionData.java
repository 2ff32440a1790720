/*
 * Value object for a client session response: identifiers, amount, currency, and nested customer,
 * order and payment-method responses, any of which may be null. equals and hashCode cover the
 * eight constructor fields, treat null as equal to null and hash null as 0. The mutable metadata
 * field is left out of equals, hashCode and toString. toString labels the object
 * ClientSessionDataResponse.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;

public final class ClientSessionData implements PlainMarker {
    /**
     * Boxed so that it can be absent. equals compares it with areEqual, which calls
     * Integer.equals.
     */
    public final Integer amount;
    public final String clientSessionId;
    public final String currencyCode;
    public final CustomerDataResponse customer;
    public final String customerId;
    public final OrderDataResponse order;
    public final String orderId;
    public final PaymentMethodDataResponse paymentMethod;
    /**
     * Not set by the constructor, so it starts null. Two instances that differ only here still
     * compare equal and hash alike.
     */
    public OrderMetadata metadata;
    public final static ResultParser SERIALIZER;

    public ClientSessionData(String clientSessionId, String customerId, String orderId, Integer amount, String currencyCode, CustomerDataResponse customer, OrderDataResponse order, PaymentMethodDataResponse paymentMethod) {
        this.clientSessionId = clientSessionId;
        this.customerId = customerId;
        this.orderId = orderId;
        this.amount = amount;
        this.currencyCode = currencyCode;
        this.customer = customer;
        this.order = order;
        this.paymentMethod = paymentMethod;
    }

    @Override
    public final boolean equals(Object Object) {
        if (this == Object) {
            return true;
        } else if (!(Object instanceof ClientSessionData)) {
            return false;
        } else {
            ClientSessionData ClientSessionData = (ClientSessionData)Object;
            if (!Intrinsics.areEqual(this.clientSessionId, ClientSessionData.clientSessionId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.customerId, ClientSessionData.customerId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.orderId, ClientSessionData.orderId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.amount, ClientSessionData.amount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.currencyCode, ClientSessionData.currencyCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.customer, ClientSessionData.customer)) {
                return false;
            } else if (!Intrinsics.areEqual(this.order, ClientSessionData.order)) {
                return false;
            } else if (!Intrinsics.areEqual(this.paymentMethod, ClientSessionData.paymentMethod)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int paymentMethodHash = 0;
        int i2 = ((this.clientSessionId == null ? 0 : this.clientSessionId.hashCode()) * 31 + (this.customerId == null ? 0 : this.customerId.hashCode())) * 31;
        int amountHash = 0;
        if (this.orderId == null) {
            hashCode = 0;
        } else {
            hashCode = this.orderId.hashCode();
        }
        if (this.amount != null) {
            amountHash = this.amount.hashCode();
        }
        int i3 = (i2 + hashCode) * 31 + amountHash;
        int i10 = (i3 * 31 + (this.currencyCode == null ? 0 : this.currencyCode.hashCode())) * 31;
        int orderHash = 0;
        if (this.customer == null) {
            hashCode = 0;
        } else {
            hashCode = this.customer.hashCode();
        }
        if (this.order != null) {
            orderHash = this.order.hashCode();
        }
        // i3 is reused here to hold the customer hash.
        i3 = hashCode;
        int i9 = (i10 + i3) * 31 + orderHash;
        if (this.paymentMethod != null) {
            paymentMethodHash = this.paymentMethod.hashCode();
        }
        return i9 * 31 + paymentMethodHash;
    }

    @Override
    public final String toString() {
        // The label says ClientSessionDataResponse, not the class name.
        StringBuilder OptionBuilder = SdkUtils.toStringBuilder("ClientSessionDataResponse(clientSessionId=");
        OptionBuilder = OptionBuilder.append(this.clientSessionId);
        OptionBuilder = OptionBuilder.append(", customerId=");
        OptionBuilder = OptionBuilder.append(this.customerId);
        OptionBuilder = OptionBuilder.append(", orderId=");
        OptionBuilder = OptionBuilder.append(this.orderId);
        OptionBuilder = OptionBuilder.append(", amount=");
        OptionBuilder = OptionBuilder.append(this.amount);
        OptionBuilder = OptionBuilder.append(", currencyCode=");
        OptionBuilder = OptionBuilder.append(this.currencyCode);
        OptionBuilder = OptionBuilder.append(", customer=");
        OptionBuilder = OptionBuilder.append(this.customer);
        OptionBuilder = OptionBuilder.append(", order=");
        OptionBuilder = OptionBuilder.append(this.order);
        OptionBuilder = OptionBuilder.append(", paymentMethod=");
        OptionBuilder = OptionBuilder.append(this.paymentMethod);
        OptionBuilder = OptionBuilder.append(')');
        return OptionBuilder.toString();
    }

    static {
        // Parser instance built once at class initialisation and shared by every instance.
        SERIALIZER = new IndexedResponseParser(6);
    }
}
