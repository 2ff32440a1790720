// Stand-in for a checkout-SDK internal (no source in the tree): the transformLatest step of
// PaymentFlowUseCase's flow; it passes each value on.
package app.payment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class PaypalOrderInfoStep implements Function3<Object, Object, Object, Object> {
    public final PaypalOrderInfoRepository repository;
    public final PaypalOrderInfoParams params;
    public final int kind;

    public PaypalOrderInfoStep(Continuation continuation, PaypalOrderInfoRepository repository, PaypalOrderInfoParams params, int kind) {
        this.repository = repository;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object collector, Object value, Object continuation) {
        return ((FlowCollector) collector).emit(value, (Continuation) continuation);
    }
}
