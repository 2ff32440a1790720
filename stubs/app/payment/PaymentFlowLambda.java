// Stand-in for a checkout-SDK internal (no source in the tree): the per-value step of
// PaymentRepositoryViewModel's flow, run for each value of an order's flow; it keeps the last value.
package app.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaymentFlowLambda implements Function2<Object, Object, Object> {
    public final PaymentRepositoryViewModel viewModel;
    public final OrderInfoParams request;
    public Object lastValue;

    public PaymentFlowLambda(PaymentRepositoryViewModel viewModel, OrderInfoParams request, Object continuation) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        this.lastValue = value;
        return Unit.INSTANCE;
    }
}
