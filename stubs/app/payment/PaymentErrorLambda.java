// Stand-in for a checkout-SDK internal (no source in the tree): the mapping step of
// PaymentRepositoryViewModel's flow; the latest value goes on as it is.
package app.payment;

import kotlin.jvm.functions.Function2;

public final class PaymentErrorLambda implements Function2<Object, Object, Object> {
    public final PaymentDependencies repository;
    public final Object receiver;
    public final int kind;

    public PaymentErrorLambda(PaymentDependencies repository, Object receiver, int kind) {
        this.repository = repository;
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return value;
    }
}
