// Stand-in for a checkout-SDK internal (no source in the tree): the step of
// PaymentRepositoryViewModel's flow that takes the loaded session for a configuration and order and
// passes it on to the collector.
package app.payment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class PaymentRequestSuspendLambda implements Function3<Object, Object, Object, Object> {
    public final Object receiver;
    public final PaymentDependencies repository;
    public final String configId;
    public final String orderId;
    public final int kind;

    public PaymentRequestSuspendLambda(Object receiver, PaymentDependencies repository, String configId, String orderId, int kind) {
        this.receiver = receiver;
        this.repository = repository;
        this.configId = configId;
        this.orderId = orderId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object collector, Object session, Object continuation) {
        return ((FlowCollector) collector).emit(session, (Continuation) continuation);
    }
}
