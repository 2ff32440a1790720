/*
 * Coroutine continuation for StateSynchronizer.synchronize. When resumed it records the result,
 * flags label and re-enters synchronize with itself, so the call can continue from the saved
 * result.
 */
package app.payment;

public final class ContinuationStateHolder extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final StateSynchronizer this$0;

    public ContinuationStateHolder(StateSynchronizer synchronizer, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = synchronizer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.synchronize(null, this);
    }
}
