/*
 * Continuation bound to one PaymentResultHandler. On resume it stores the result, sets the sign
 * bit of label, and calls handle again with a null first argument and itself.
 */
package app.payment;

public final class SuspendStateMachine extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final PaymentResultHandler owner;
    public int label;

    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.handle(null, this);
    }

    public SuspendStateMachine(PaymentResultHandler handler, kotlin.coroutines.Continuation completion) {
        super(completion);

        this.owner = handler;
    }
}
