// Stand-in for a checkout-SDK internal (no source in the tree): the transformLatest step of
// LayoutDocumentSource's flow; it passes each value on.
package app.payment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class RequestFlowHandler implements Function3<Object, Object, Object, Object> {
    public final SdkUtils source;
    public final PaymentRequest request;
    public final int kind;

    public RequestFlowHandler(Continuation continuation, SdkUtils source, PaymentRequest request, int kind) {
        this.source = source;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object collector, Object value, Object continuation) {
        return ((FlowCollector) collector).emit(value, (Continuation) continuation);
    }
}
