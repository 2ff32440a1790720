/*
 * Callback tied to one PaymentMethodDescriptor. init and onCompleted do nothing, and onResult
 * registers a new PaymentMethodFactory under the owner's type.
 */
package app.payment;

import android.content.Context;

public final class PaymentModule implements TokenizationCallback {

    public final PaymentMethodDescriptor owner;

    public PaymentModule(PaymentMethodDescriptor owner) {
        this.owner = owner;
    }

    @Override
    public void init(Context context, ModuleOptions extraArgs) {
    }

    @Override
    public void onCompleted(ClockProvider callback) {

    }

    @Override
    public void onResult(PaymentMethodFactoryRegistry sessionProvider) {
        // Each call registers a fresh factory object under the same type string in the given
        // registry.
        sessionProvider.register(owner.type, new PaymentMethodFactory());
    }
}
