/*
 * Suspend lambda of two arguments whose body only checks its result and returns Unit. create
 * returns a fresh instance for each start, as the coroutine machinery expects, and invokeSuspend
 * is the body the resumed coroutine runs.
 */
package app.payment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ListClearContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Builds a fresh instance and runs its body directly; the body only yields Unit.
    @Override
    public final Object invoke(Object list, Object completion) {
        new ListClearContinuation((Continuation) completion);
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        return unit;
    }

    public ListClearContinuation(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ListClearContinuation(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the exception if the coroutine was resumed with a failure; otherwise completes
        // with Unit.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
