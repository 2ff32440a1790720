package app.payment;

import java.util.List;

/**
 * One class serves four suspend lambdas selected by kind. Kind 0 pairs two lists, and kinds 1 to 3
 * hand a throwable to the target's reporter or logger.
 */
public final class SuspendLambdaContinuation extends eq.i_2 implements kq.q_2 {
    public final int kind;
    public Object value;
    public Object target;

    public SuspendLambdaContinuation(cq.d_2 continuation) {
        super(3, continuation);
        this.kind = 0;
    }

    public SuspendLambdaContinuation(SdkUtils target, cq.d_2 continuation, int kind) {
        super(3, continuation);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each call creates a fresh instance, stores the arguments on it and runs q. This instance is
     * never mutated, so it can be invoked repeatedly.
     */
    @Override
    public Object d(Object aObj, Object bObj, Object cObj) {
        switch (this.kind) {
            case 0: {
                List first = (List) aObj;
                List second = (List) bObj;
                cq.d_2 continuation = (cq.d_2) cObj;
                SuspendLambdaContinuation next = new SuspendLambdaContinuation(continuation);
                next.value = first;
                next.target = second;
                return next.q(zp.z_2.a);
            }
            case 1: {
                yq.g_2 $this$invoke = (yq.g_2) aObj;
                java.lang.Throwable throwable = (java.lang.Throwable) bObj;
                cq.d_2 c2 = (cq.d_2) cObj;
                // target is cast to the type that matches kind. A target of any other type throws
                // ClassCastException.
                SuspendLambdaContinuation next2 = new SuspendLambdaContinuation((LayoutDocumentSource) target, c2, 1);
                next2.value = throwable;
                return next2.q(zp.z_2.a);
            }
            case 2: {
                yq.g_2 $this$invoke2 = (yq.g_2) aObj;
                java.lang.Throwable throwable2 = (java.lang.Throwable) bObj;
                cq.d_2 c3 = (cq.d_2) cObj;
                SuspendLambdaContinuation next3 = new SuspendLambdaContinuation((ErrorReportingSource) target, c3, 2);
                next3.value = throwable2;
                return next3.q(zp.z_2.a);
            }
            default: {
                yq.g_2 $this$invoke3 = (yq.g_2) aObj;
                java.lang.Throwable throwable3 = (java.lang.Throwable) bObj;
                cq.d_2 c4 = (cq.d_2) cObj;
                SuspendLambdaContinuation next4 = new SuspendLambdaContinuation((ErrorLoggingSource) target, c4, 3);
                next4.value = throwable3;
                return next4.q(zp.z_2.a);
            }
        }
    }

    @Override
    public Object q(Object result) {
        switch (this.kind) {
            case 0: {
                zp.m_2.a(result);
                List photos = (List) this.value;
                List documents = (List) this.target;
                // value becomes the first element of the pair and target the second, matching the
                // argument order in d.
                return new zp.k_2<>(photos, documents);
            }
            case 1: {
                zp.m_2.a(result);
                // Kinds 1 and 2 differ only in target type and in the code passed to report, 4 and
                // 2.
                java.lang.Throwable throwable = (java.lang.Throwable) this.value;
                ((LayoutDocumentSource) this.target).errorReporter.report(throwable, 4);
                return zp.z_2.a;
            }
            case 2: {
                zp.m_2.a(result);
                java.lang.Throwable throwable = (java.lang.Throwable) this.value;
                ((ErrorReportingSource) this.target).errorReporter.report(throwable, 2);
                return zp.z_2.a;
            }
            default: {
                zp.m_2.a(result);
                java.lang.Throwable throwable = (java.lang.Throwable) this.value;
                PaymentMarker paymentMarker = ((ErrorLoggingSource) this.target).logger;
                String message = throwable.getMessage();
                // A throwable without a message is logged as an empty string, so log never
                // receives null.
                if (message == null) message = "";
                ((AnalyticsLogger) paymentMarker).log(message, null);
                return zp.z_2.a;
            }
        }
    }
}
