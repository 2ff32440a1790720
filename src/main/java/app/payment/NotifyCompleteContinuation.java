/*
 * A coroutine step used as a three-argument handler that receives an emitter, a throwable and a
 * continuation. When it resumes, it posts Unit to the owner's completeEvent. invoke ignores the
 * emitter and throwable, creates a fresh instance bound to the given continuation with the same
 * variant, and runs it immediately. Variants 0 and 1 behave identically in both methods.
 */
package app.payment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import flows.Emitter;
import kotlin.jvm.functions.Function3;
import suspending.ContinuationImpl2;

public final class NotifyCompleteContinuation extends ContinuationImpl2 implements Function3 {

    public final int variant;
    public final CompletionOwner owner;

    public NotifyCompleteContinuation(CompletionOwner completionOwner, Continuation continuation, int variant) {
        super(3, continuation);
        this.variant = variant;
        this.owner = completionOwner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object completion) {
        switch (this.variant) {
            case 0: {
                Emitter emitter = (Emitter) obj;
                Throwable error = (Throwable) obj2;
                Continuation continuation = (Continuation) completion;
                // Each call builds its own instance bound to the caller's continuation, so
                // separate calls share no coroutine state.
                return new NotifyCompleteContinuation(this.owner, continuation, 0).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                Emitter emitter = (Emitter) obj;
                Throwable error = (Throwable) obj2;
                Continuation continuation = (Continuation) completion;
                return new NotifyCompleteContinuation(this.owner, continuation, 1).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                // The resumed result is checked through ResultKt.checkFailure before the event is
                // posted.
                ResultKt.checkFailure(obj);
                androidx.lifecycle.l0_2 completeEvent = this.owner.completeEvent;
                Unit unit = Unit.INSTANCE;
                // The same Unit instance is both posted to completeEvent and returned as the
                // step's result.
                completeEvent.j(unit);
                return unit;
            }
            default: {
                ResultKt.checkFailure(obj);
                androidx.lifecycle.l0_2 completeEvent = this.owner.completeEvent;
                Unit unit = Unit.INSTANCE;
                completeEvent.j(unit);
                return unit;
            }
        }
    }
}
