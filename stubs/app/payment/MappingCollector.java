// Stand-in for a checkout-SDK internal (no source in the tree): a flow collector that hands each
// upstream value to the downstream collector, replaced by its entry in the mapping when one is given.
package app.payment;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappingCollector implements FlowCollector {
    public final FlowCollector downstream;
    public final Map mapping;
    public final int kind;

    public MappingCollector(FlowCollector downstream, int kind) {
        this(downstream, null, kind);
    }

    public MappingCollector(FlowCollector downstream, Map mapping, int kind) {
        this.downstream = downstream;
        this.mapping = mapping;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Object out = mapping != null && mapping.containsKey(value) ? mapping.get(value) : value;
        return downstream.emit(out, continuation);
    }
}
