/*
 * Continuation for SuspendOwner.run. When resumed it stores the incoming result, sets the sign bit
 * of state and calls owner.run again, passing itself as the continuation.
 */
package app.payment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvokeContinuation extends ContinuationImpl {
    public int state;
    public final SuspendOwner owner;
    public Object result;

    public SuspendInvokeContinuation(SuspendOwner suspendOwner, Continuation continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, leaving the lower bits of state
        // intact for run to read.
        this.state |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
