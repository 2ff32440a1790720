/*
 * Holds resume state for RequestFlowCollector.execute: on resumption it stores the value in
 * result, sets label's top bit and calls execute again with itself.
 */
package app.payment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final RequestFlowCollector collector;

    public ResultContinuation(RequestFlowCollector requestFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = requestFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.execute(null, this);
    }
}
