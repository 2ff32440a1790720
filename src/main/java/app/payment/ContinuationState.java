/*
 * Coroutine continuation for StateSynchronizer.synchronize. On resumption it stores the result,
 * flags state and calls synchronize again with itself, so that call can pick up the saved result.
 */
package app.payment;

public final class ContinuationState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final StateSynchronizer syncState;

    public ContinuationState(StateSynchronizer synchronizer, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.syncState = synchronizer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed.
        this.state |= Integer.MIN_VALUE;
        return this.syncState.synchronize(null, this);
    }
}
