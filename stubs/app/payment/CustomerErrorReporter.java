// Stand-in for a checkout-SDK internal (no source in the tree): the error step of
// CustomerFlowProvider's flow; it logs the failure on the provider's dispatcher and emits nothing.
package app.payment;

import kotlin.jvm.functions.Function1;

public final class CustomerErrorReporter implements Function1<Object, Object> {
    public final CustomerFlowProvider owner;
    public final int kind;

    public CustomerErrorReporter(CustomerFlowProvider owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object error) {
        owner.logger.log(error);
        return null;
    }
}
