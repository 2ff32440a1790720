/*
 * Four coroutine lambdas share this class, selected by kind. Kind 0 pairs two lists, kinds 1 and 2
 * report a throwable through a reporter on target with different codes, and kind 3 logs the
 * throwable's message. invoke does not run the body on its own instance. It builds a fresh
 * instance holding the arguments in value and target and calls invokeSuspend on it at once, which
 * then reads and casts those fields by kind.
 */
package app.payment;

import java.util.List;

public final class SuspendLambdaContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * Chosen in both invoke and invokeSuspend. Any value above 2 takes the default path, which
     * logs.
     */
    public final int kind;
    public Object value;
    /**
     * For kind 0 it holds the second list; otherwise it holds the source object whose reporter or
     * logger is used, and it must match the type the branch casts to.
     */
    public Object target;

    /**
     * Used for kind 0 only; target stays null until invoke fills it with the second list.
     */
    public SuspendLambdaContinuation(kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.kind = 0;
    }

    public SuspendLambdaContinuation(SdkUtils target, kotlin.coroutines.Continuation continuation, int kind) {
        super(3, continuation);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object aObj, Object bObj, Object cObj) {
        switch (this.kind) {
            case 0: {
                List first = (List) aObj;
                List second = (List) bObj;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) cObj;
                // A new instance per call keeps the lists of one call apart from those of any
                // other call.
                SuspendLambdaContinuation next = new SuspendLambdaContinuation(continuation);
                next.value = first;
                next.target = second;
                return next.invokeSuspend(kotlin.Unit.INSTANCE);
            }
            case 1: {
                kotlinx.coroutines.flow.FlowCollector $this$invoke = (kotlinx.coroutines.flow.FlowCollector) aObj;
                java.lang.Throwable throwable = (java.lang.Throwable) bObj;
                kotlin.coroutines.Continuation c2 = (kotlin.coroutines.Continuation) cObj;
                // The current target is carried over and cast to LayoutDocumentSource, so a target
                // of any other type throws ClassCastException here.
                SuspendLambdaContinuation next2 = new SuspendLambdaContinuation((LayoutDocumentSource) target, c2, 1);
                next2.value = throwable;
                return next2.invokeSuspend(kotlin.Unit.INSTANCE);
            }
            case 2: {
                kotlinx.coroutines.flow.FlowCollector $this$invoke2 = (kotlinx.coroutines.flow.FlowCollector) aObj;
                java.lang.Throwable throwable2 = (java.lang.Throwable) bObj;
                kotlin.coroutines.Continuation c3 = (kotlin.coroutines.Continuation) cObj;
                SuspendLambdaContinuation next3 = new SuspendLambdaContinuation((ErrorReportingSource) target, c3, 2);
                next3.value = throwable2;
                return next3.invokeSuspend(kotlin.Unit.INSTANCE);
            }
            default: {
                kotlinx.coroutines.flow.FlowCollector $this$invoke3 = (kotlinx.coroutines.flow.FlowCollector) aObj;
                java.lang.Throwable throwable3 = (java.lang.Throwable) bObj;
                kotlin.coroutines.Continuation c4 = (kotlin.coroutines.Continuation) cObj;
                SuspendLambdaContinuation next4 = new SuspendLambdaContinuation((ErrorLoggingSource) target, c4, 3);
                next4.value = throwable3;
                return next4.invokeSuspend(kotlin.Unit.INSTANCE);
            }
        }
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {
                // throwOnFailure rethrows the exception held in a failed result before any other
                // work is done.
                kotlin.ResultKt.throwOnFailure(result);
                List photos = (List) this.value;
                List documents = (List) this.target;
                // The result is Pair(first list, second list), in the order invoke received them.
                return new kotlin.Pair<>(photos, documents);
            }
            case 1: {
                kotlin.ResultKt.throwOnFailure(result);
                // This branch reports with code 4 where kind 2 passes 2; besides that code, only
                // the source type and its reporter field differ.
                java.lang.Throwable throwable = (java.lang.Throwable) this.value;
                ((LayoutDocumentSource) this.target).layoutConfig.report(throwable, 4);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                kotlin.ResultKt.throwOnFailure(result);
                java.lang.Throwable throwable = (java.lang.Throwable) this.value;
                ((ErrorReportingSource) this.target).errorReporter.report(throwable, 2);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                kotlin.ResultKt.throwOnFailure(result);
                java.lang.Throwable throwable = (java.lang.Throwable) this.value;
                // The logger is cast to AnalyticsLogger before logging, so any other PaymentMarker
                // stored there throws ClassCastException.
                PaymentMarker paymentMarker = ((ErrorLoggingSource) this.target).logger;
                String message = throwable.getMessage();
                // A throwable with no message is logged as an empty string, so log never receives
                // null text.
                if (message == null) message = "";
                ((AnalyticsLogger) paymentMarker).log(message, null);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
