// Stand-in for a checkout-SDK internal (no source in the tree): the block of LayoutDocumentSource's
// source flow; it emits the request once.
package app.payment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class RequestFlowBlock implements Function2<Object, Object, Object> {
    public final PaymentRequest request;
    public final int kind;

    public RequestFlowBlock(PaymentRequest request, Continuation continuation, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object collector, Object continuation) {
        return ((FlowCollector) collector).emit(request, (Continuation) continuation);
    }
}
