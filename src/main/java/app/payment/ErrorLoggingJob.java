/*
 * Coroutine body that reports a throwable twice: first to the owner's errorLogger with level 6,
 * then to its analyticsLogger with the message and the throwable. invoke builds a new job that
 * holds the cause and runs its body at once.
 */
package app.payment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ErrorLoggingJob extends SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {

    public Throwable cause;

    public final PaymentErrorHandler owner;

    public ErrorLoggingJob(PaymentErrorHandler errorHandler, Continuation continuation) {
        super(3, continuation);
        this.owner = errorHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Throwable th = this.cause;
        this.owner.errorLogger.log(th, 6);
        PaymentMarker paymentMarker = this.owner.analyticsLogger;
        String message = th.getMessage();
        // A throwable without a message is reported with an empty string instead.
        if (message == null) {
            message = "";
        }
        ((AnalyticsLogger) paymentMarker).logError(message, th);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object cause, Object completion) {
        // A fresh job per call keeps each cause separate from this instance.
        ErrorLoggingJob job = new ErrorLoggingJob(this.owner, (Continuation) completion);
        job.cause = (Throwable) cause;
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }
}
