/*
 * Request parameters that pair a payment method type string with optional bin data, compared,
 * hashed and printed over both fields. A static ResultTransformerImpl built with 3 is kept on the
 * class.
 */
package app.payment;

import ip.BinData;
import app.util.NullSafeEquals;

public final class SetPaymentMethodRequestDataParams implements RequestParams {
    public static final ResultTransformer serializer = new ResultTransformerImpl(3);
    public final BinData binData;
    public final String paymentMethodType;

    public SetPaymentMethodRequestDataParams(String paymentMethodType, BinData binData) {
        this.paymentMethodType = paymentMethodType;
        this.binData = binData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetPaymentMethodRequestDataParams)) {
            return false;
        }
        SetPaymentMethodRequestDataParams setPaymentMethodRequestDataParams = (SetPaymentMethodRequestDataParams) obj;
        // Both fields compare through NullSafeEquals, so two null bin data values match.
        return NullSafeEquals.equal(this.paymentMethodType, setPaymentMethodRequestDataParams.paymentMethodType) && NullSafeEquals.equal(this.binData, setPaymentMethodRequestDataParams.binData);
    }

    @Override
    public final int hashCode() {
        // The type's hash × 31 plus the bin data hash, where null bin data adds 0;
        // paymentMethodType is expected to be non-null here.
        int hashCode = this.paymentMethodType.hashCode() * 31;
        BinData binData = this.binData;
        return hashCode + (binData == null ? 0 : binData.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("SetPaymentMethodRequestDataParams(paymentMethodType=").append(this.paymentMethodType).append(", binData=").append(this.binData)
                .append(')').toString();
    }
}
