// Stand-in for the card-checkout SDK's flow request (the SDK is not served): what a checkout screen
// asks the checkout to do next (e.g. leave the bank list or a dynamic form), with the codes the
// screens send as they are.
package app.payment;

public final class FlowRequest {
    public final int action;
    public final int source;
    public final FlowType flowType;
    public final int step;
    /** The payment method type the request is for, or null. */
    public final PaymentTypeSelection selection;

    public FlowRequest(int action, int source, FlowType flowType, int step, PaymentTypeSelection selection) {
        this.action = action;
        this.source = source;
        this.flowType = flowType;
        this.step = step;
        this.selection = selection;
    }

    /** Bit 16 of defaults: no selection. */
    public FlowRequest(int action, int source, FlowType flowType, int step, PaymentTypeSelection selection, int defaults) {
        this(action, source, flowType, step, (defaults & 16) != 0 ? null : selection);
    }

    public FlowType getFlowType() {
        return flowType;
    }

    @Override
    public String toString() {
        return "FlowRequest(action=" + action + ", source=" + source + ", flowType=" + flowType + ", step=" + step
                + ", selection=" + selection + ")";
    }
}
