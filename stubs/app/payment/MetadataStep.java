// Stand-in for a checkout-SDK internal (no source in the tree): the transformLatest step of
// MetadataFlowUseCase's flow; it passes each value on.
package app.payment;

import app.params.FlowParams;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class MetadataStep implements Function3<Object, Object, Object, Object> {
    public final SdkUtils useCase;
    public final FlowParams params;
    public final int kind;

    public MetadataStep(Continuation continuation, SdkUtils useCase, FlowParams params, int kind) {
        this.useCase = useCase;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object collector, Object value, Object continuation) {
        return ((FlowCollector) collector).emit(value, (Continuation) continuation);
    }
}
