/*
 * Coroutine body that copies the EventSubmitter's eventSender.items into a list and passes it to
 * deviceStore.update. invoke builds a fresh instance for the given continuation and runs it at
 * once. create performs the same construction for the coroutine machinery.
 */
package app.payment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

public final class EmitStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EventSubmitter emitter;

    public EmitStateContinuation(EventSubmitter emitter, Continuation Continuation) {
        super(2, Continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is not read. The result of invokeSuspend is discarded and Unit is returned directly.
        EmitStateContinuation next = new EmitStateContinuation(this.emitter, (Continuation)p2);
        Unit unit = Unit.INSTANCE;
        next.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object Object) {
        ResultKt.throwOnFailure(Object);
        EventSubmitter eventSubmitter = this.emitter;
        // toList takes a snapshot, so later changes to items do not alter the list given to
        // update.
        eventSubmitter.deviceStore.update(kotlin.collections.CollectionsKt.toList(eventSubmitter.eventSender.items));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object Object, Continuation Continuation) {
        return new EmitStateContinuation(this.emitter, Continuation);
    }
}
