package app.payment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds resume state for ResultProcessor.execute: it stores the resumed value in result, sets the
 * top bit of label, then calls execute again with itself.
 */
public final class ProcessResultContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ResultProcessor processor;

    public ProcessResultContinuation(ResultProcessor resultProcessor, Continuation continuation) {
        super(continuation);
        this.processor = resultProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.processor.execute(null, this);
    }
}
