/*
 * Request params holding one flag that says whether a start event is sent, with value equality.
 */
package app.payment;

public final class PaymentModuleParams implements PaymentRequestParams {

    public final boolean sendStartEvent;

    public PaymentModuleParams(boolean sendStartEvent) {
        this.sendStartEvent = sendStartEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentModuleParams)) {
            return false;
        }
        PaymentModuleParams paymentModuleParams = (PaymentModuleParams) obj;
        // Two params are equal exactly when their flags match.
        return this.sendStartEvent == paymentModuleParams.sendStartEvent;
    }

    @Override
    public final int hashCode() {
        // Hash is 1 for true and 0 for false, so equal params always share a hash.
        boolean sendStartEvent = this.sendStartEvent;
        if (sendStartEvent) {
            return 1;
        }
        return sendStartEvent ? 1 : 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = SdkUtils.newBuilder("PaymentModuleParams(sendStartEvent=");
        // For false this yields "PaymentModuleParams(sendStartEvent=false)".
        return sb.append(this.sendStartEvent).append(')').toString();
    }
}
