/*
 * Suspend lambda holding two coroutine bodies, chosen by kind. Kind 0 owns a MetadataFlowUseCase
 * and publishes a new ConfigLinker to its events. Any other kind owns an IconDisplayMetadata and
 * just returns it. create and invoke copy the owner into a fresh instance for each run, so one
 * instance can be started more than once.
 */
package app.payment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StepContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object owner;

    public StepContinuation(Object owner, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Any non-zero kind becomes 1 here, so the owner must match the cast for its kind or a
        // ClassCastException follows.
        switch (this.kind) {
            case 0:
                return new StepContinuation((MetadataFlowUseCase) this.owner, completion, 0);
            default:
                return new StepContinuation((IconDisplayMetadata) this.owner, completion, 1);
        }
    }

    @Override
    public Object invoke(Object obj, Object completion) {
        switch (this.kind) {
            case 0:
                return new StepContinuation((MetadataFlowUseCase) this.owner, (Continuation) completion, 0).invokeSuspend(Unit.INSTANCE);
            default:
                return new StepContinuation((IconDisplayMetadata) this.owner, (Continuation) completion, 1).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // throwOnFailure rethrows when the value resumed with is a failed Result, before
                // the body runs.
                ResultKt.throwOnFailure(obj);
                ((MetadataFlowUseCase) this.owner).events.publish(new ConfigLinker());
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                return (IconDisplayMetadata) this.owner;
        }
    }
}
