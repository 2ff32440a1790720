package app.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** A flow collector that hands each non-null upstream value to the downstream collector. */
public final class FilteringCollector implements FlowCollector {
    public final FlowCollector downstream;
    public final int kind;

    public FilteringCollector(FlowCollector downstream, int kind) {
        this.downstream = downstream;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return value == null ? Unit.INSTANCE : downstream.emit(value, continuation);
    }
}
