/*
 * Holds three coroutine error handlers, chosen by mode. Mode 0 logs a configuration-missing
 * message through the DependencyBundle's logger and reports the error with code 5. Mode 1 reports
 * the error through a ResultChannel's errorReporter with code 3. Any other mode wraps the
 * throwable in an Error and passes it to a Function1. invoke takes the throwable as its second
 * argument, stores it in a fresh instance and runs invokeSuspend straight away.
 */
package app.payment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ErrorHandlerContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final int mode;
    /**
     * Its runtime type must match mode: DependencyBundle for 0, ResultChannel for 1, Function1
     * otherwise. A mismatch fails at the cast.
     */
    public final Object owner;

    public ErrorHandlerContinuation(Object Object, Continuation Continuation, int mode) {
        super(3, Continuation);
        this.mode = mode;
        this.owner = Object;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.mode) {
            case 0: {
                ErrorHandlerContinuation ErrorHandlerContinuation = new ErrorHandlerContinuation((DependencyBundle)this.owner, (Continuation)p3, 0);
                ErrorHandlerContinuation.error = (Throwable)p2;
                return ErrorHandlerContinuation.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                ErrorHandlerContinuation ErrorHandlerContinuation = new ErrorHandlerContinuation((ResultChannel)this.owner, (Continuation)p3, 1);
                ErrorHandlerContinuation.error = (Throwable)p2;
                return ErrorHandlerContinuation.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                // Passes 2 explicitly, so any mode other than 0 or 1 becomes 2 in the new
                // instance.
                ErrorHandlerContinuation ErrorHandlerContinuation = new ErrorHandlerContinuation((Function1)this.owner, (Continuation)p3, 2);
                ErrorHandlerContinuation.error = (Throwable)p2;
                return ErrorHandlerContinuation.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        switch (this.mode) {
            default: {
                // Rethrows if the resume value holds a failure. Otherwise the input value is not
                // used.
                ResultKt.throwOnFailure(p1);
                Throwable error = this.error;
                ((Function1)this.owner).invoke(new Error(error));
                break;
            }
            case 0:
                ResultKt.throwOnFailure(p1);
                Throwable error2 = this.error;
                ((AnalyticsLogger)((DependencyBundle)this.owner).logger).logError("Failed to initialise due to a configuration missing. Please ensure that you have called PrimerHeadlessUniversalCheckout start method and you have received onAvailablePaymentMethodsLoaded callback before calling this method. Please ensure the requested payment method has been configured in Primer's dashboard.", error2);
                ((DependencyBundle)this.owner).errorReporter.report(error2, 5);
                break;
            case 1:
                ResultKt.throwOnFailure(p1);
                Throwable error3 = this.error;
                ((ResultChannel)this.owner).errorReporter.report(error3, 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
