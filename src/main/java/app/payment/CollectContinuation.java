/*
 * Suspension state for EventCollector.process. Resuming stores the result, sets the sign bit of
 * label and re-enters process with this same continuation object.
 */
package app.payment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final EventCollector flowCollector;

    public CollectContinuation(EventCollector flowCollector, Continuation Continuation) {
        super(Continuation);
        this.flowCollector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object Object) {
        this.result = Object;
        this.label = Integer.MIN_VALUE | this.label;
        return this.flowCollector.process(null, this);
    }
}
