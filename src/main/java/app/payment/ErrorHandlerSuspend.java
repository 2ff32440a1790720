package app.payment;

import aq.q_2;
import cq.Continuation;
import eq.SuspendLambda;
import kq.Function3;
import zp.ResultKt;
import zp.Unit;

/**
 * mode picks the behaviour. Mode 0 copies the StateSync source items into its target, and mode 1
 * prints the throwable passed in.
 */
public final class ErrorHandlerSuspend extends SuspendLambda implements Function3 {
    public final int mode;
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
                // Mode 0 reuses this instance's StateSync and ignores the first two arguments.
                ErrorHandlerSuspend ErrorHandlerSuspend = new ErrorHandlerSuspend((StateSync)this.payload, (Continuation)p3);
                return ErrorHandlerSuspend.invokeSuspend(Unit.a);
            }
            default: {
                ErrorHandlerSuspend ErrorHandlerSuspend = new ErrorHandlerSuspend((Continuation)p3);
                // The second argument must be a Throwable, or this cast throws.
                ErrorHandlerSuspend.payload = (Throwable)p2;
                return ErrorHandlerSuspend.invokeSuspend(Unit.a);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object Object) {
        switch (this.mode) {
            case 0:
                ResultKt.a(Object);
                StateSync owner = (StateSync)this.payload;
                owner.target.update(q_2.N(owner.source.items));
                return Unit.a;
        }
        ResultKt.a(Object);
        ((Throwable)this.payload).printStackTrace();
        return Unit.a;
    }
}
