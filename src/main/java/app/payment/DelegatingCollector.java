package app.payment;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** A flow collector that hands each upstream value on to the downstream collector. */
public class DelegatingCollector implements FlowCollector {
    public final FlowCollector downstream;
    public final int kind;

    public DelegatingCollector(FlowCollector downstream, int kind) {
        this.downstream = downstream;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return downstream.emit(value, continuation);
    }
}
