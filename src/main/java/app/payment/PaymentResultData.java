/*
 * Record of a payment result: the payment key, a status code, a required-action code, an optional
 * client token and optional method data. equals compares all five fields. hashCode maps the two
 * int codes through IntHashing.ordinal, and toString prints them by name through
 * ProcessingStatusMapper and FeatureFlags.
 */
package app.payment;

import app.observers2.IntHashing;

public final class PaymentResultData {

    public final identity.PaymentKey payment;

    public final int paymentStatus;

    public final int requiredAction;

    public final String clientToken;

    public final config.Settings paymentMethodData;

    public PaymentResultData(identity.PaymentKey payment, int paymentStatus, int requiredAction, String clientToken, config.Settings paymentMethodData) {
        this.payment = payment;
        this.paymentStatus = paymentStatus;
        this.requiredAction = requiredAction;
        this.clientToken = clientToken;
        this.paymentMethodData = paymentMethodData;
    }

    /**
     * int fields are compared with ==, and object fields go through Intrinsics.areEqual. Keep this in step
     * with hashCode.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PaymentResultData)) return false;
        PaymentResultData that = (PaymentResultData) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.payment, that.payment)) return false;
        if (this.paymentStatus != that.paymentStatus) return false;
        if (this.requiredAction != that.requiredAction) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.clientToken, that.clientToken)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.paymentMethodData, that.paymentMethodData)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // payment is dereferenced without a null check, so hashing a result whose payment is null
        // throws NullPointerException.
        int result = this.payment.hashCode() * 31;
        // paymentStatus goes to IntHashing.ordinal with no guard, unlike requiredAction below, so
        // every status stored here must be a value that ordinal accepts.
        result = (IntHashing.ordinal(this.paymentStatus) + result) * 31;
        // A requiredAction of 0 hashes as 0 and is never passed to IntHashing.ordinal.
        int requiredActionHash = (this.requiredAction == 0) ? 0 : IntHashing.ordinal(this.requiredAction);
        result = (result + requiredActionHash) * 31;
        result = (result + (this.clientToken == null ? 0 : this.clientToken.hashCode())) * 31;
        // The last field is added with no final multiply. Example: with clientToken and
        // paymentMethodData both null, the last steps add 0, multiply by 31, then add 0 again.
        return result + (this.paymentMethodData == null ? 0 : this.paymentMethodData.hashCode());
    }

    @Override
    public String toString() {
        // The printed label is PaymentResult and the action appears as requiredActionName, so the
        // text does not match the class and field names.
        StringBuilder sb = SdkUtils.toStringBuilder("PaymentResult(payment=");
        sb.append(this.payment);
        sb.append(", paymentStatus=");
        sb.append(ProcessingStatusMapper.toName(this.paymentStatus));
        sb.append(", requiredActionName=");
        sb.append(FeatureFlags.nameOf(this.requiredAction));
        sb.append(", clientToken=");
        sb.append(this.clientToken);
        sb.append(", paymentMethodData=");
        sb.append(this.paymentMethodData);
        sb.append(')');
        return sb.toString();
    }
}
