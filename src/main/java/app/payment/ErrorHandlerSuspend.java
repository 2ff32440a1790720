/*
 * Runs one of two coroutine bodies, chosen by mode. Mode 0, built with a StateSync, copies
 * owner.source.items into a list and passes it to owner.target.update. Mode 1 takes a throwable as
 * invoke's second argument and prints its stack trace. invoke builds a fresh instance for the
 * supplied continuation and runs invokeSuspend at once.
 */
package app.payment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ErrorHandlerSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int mode;
    /**
     * Holds the StateSync in mode 0 and the Throwable in mode 1.
     */
    public Object payload;

    public ErrorHandlerSuspend(StateSync stateSync, Continuation Continuation) {
        super(3, Continuation);
        this.mode = 0;
        this.payload = stateSync;
    }

    public ErrorHandlerSuspend(Continuation Continuation) {
        super(3, Continuation);
        this.mode = 1;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.mode) {
            case 0: {
                ErrorHandlerSuspend ErrorHandlerSuspend = new ErrorHandlerSuspend((StateSync)this.payload, (Continuation)p3);
                return ErrorHandlerSuspend.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                ErrorHandlerSuspend ErrorHandlerSuspend = new ErrorHandlerSuspend((Continuation)p3);
                ErrorHandlerSuspend.payload = (Throwable)p2;
                return ErrorHandlerSuspend.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object Object) {
        switch (this.mode) {
            case 0:
                ResultKt.throwOnFailure(Object);
                StateSync owner = (StateSync)this.payload;
                // Passes a snapshot list, so later changes to source.items do not reach target.
                owner.target.update(kotlin.collections.CollectionsKt.toList(owner.source.items));
                return Unit.INSTANCE;
        }
        // Reached for any mode other than 0; the constructors can only set 0 or 1.
        ResultKt.throwOnFailure(Object);
        ((Throwable)this.payload).printStackTrace();
        return Unit.INSTANCE;
    }
}
