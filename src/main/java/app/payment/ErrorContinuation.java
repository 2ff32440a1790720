/*
 * Suspend lambda that acts as a flow error handler, taking a FlowCollector and a Throwable;
 * caseIndex selects which owner, stored as target, receives the error report. invoke builds a
 * fresh instance with the same caseIndex and target type, stores the throwable on it, and runs
 * invokeSuspend right away. invokeSuspend reports the error and returns Unit without suspending.
 */
package app.payment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class ErrorContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke on the new instance before invokeSuspend reads it; null on an instance made
     * directly by the constructor.
     */
    public Throwable throwable;
    public final int caseIndex;
    /**
     * Cast to CheckoutController, RenderConfig or LayoutDocumentSource according to caseIndex, so
     * a target of the wrong type for its index fails with ClassCastException.
     */
    public final SdkUtils target;

    @Override
    public final Object invoke(Object obj, Object obj2, Object completion) {
        switch (caseIndex) {
            case 0: {
                FlowCollector flowCollector = (FlowCollector) obj;
                Throwable th = (Throwable) obj2;
                Continuation continuation = (Continuation) completion;
                // Each error gets its own instance bound to the given completion, leaving this
                // instance's throwable field untouched.
                ErrorContinuation errorContinuation = new ErrorContinuation((CheckoutController) target, continuation, 0);
                errorContinuation.throwable = th;
                return errorContinuation.invokeSuspend(Unit.INSTANCE);
            }

            case 1: {
                FlowCollector flowCollector = (FlowCollector) obj;
                Throwable th = (Throwable) obj2;
                Continuation continuation = (Continuation) completion;
                ErrorContinuation errorContinuation = new ErrorContinuation((RenderConfig) target, continuation, 1);
                errorContinuation.throwable = th;
                return errorContinuation.invokeSuspend(Unit.INSTANCE);
            }

            // Any caseIndex other than 0 or 1 lands here and expects a LayoutDocumentSource
            // target.
            default: {
                FlowCollector flowCollector = (FlowCollector) obj;
                Throwable th = (Throwable) obj2;
                Continuation continuation = (Continuation) completion;
                ErrorContinuation errorContinuation = new ErrorContinuation((LayoutDocumentSource) target, continuation, 2);
                errorContinuation.throwable = th;
                return errorContinuation.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        int i = caseIndex;
        switch (i) {
            case 0: {
                // throwOnFailure rethrows only if the resume value is a failure; invoke always
                // passes Unit, so execution continues.
                ResultKt.throwOnFailure(obj);
                // Case 0 reports the throwable to the controller's errorHandler with code 9.
                Throwable th = throwable;
                ((CheckoutController) target).errorHandler.report(th, 9);
                result = Unit.INSTANCE;
                break;
            }

            case 1: {
                ResultKt.throwOnFailure(obj);
                // Case 1 reports through style with code 9, then also logs a fixed network-failure
                // message with the throwable through the shader logger.
                Throwable th = throwable;
                ((RenderConfig) target).style.report(th, 9);
                ((AnalyticsLogger) ((RenderConfig) target).shader).log("Failed to initialise due to a failed network call. Please ensure your internet connection is stable and try again.", th);
                result = Unit.INSTANCE;
                break;
            }

            default: {
                ResultKt.throwOnFailure(obj);
                // The default case reports through layoutConfig with code 4, where the other two
                // cases use 9.
                Throwable th = throwable;
                ((LayoutDocumentSource) target).layoutConfig.report(th, 4);
                result = Unit.INSTANCE;
                break;
            }
        }
        return result;
    }

    public ErrorContinuation(SdkUtils sdkUtils, Continuation continuation, int caseIndex) {
        super(3, continuation);
        this.caseIndex = caseIndex;
        target = sdkUtils;
    }
}
