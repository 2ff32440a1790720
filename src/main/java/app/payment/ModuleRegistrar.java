/*
 * Registers one payment request factory with a PaymentMethodFactoryRegistry when onResult runs;
 * init and onCompleted do nothing. Kind 0 registers a new PaymentFlowFactory under a
 * PaymentFlowModule target's type. Any other kind registers a new PaymentRequestFactory(0) under a
 * PaymentSessionModule target's type. The target must therefore be of the class its kind expects.
 */
package app.payment;

import android.content.Context;

public final class ModuleRegistrar implements TokenizationCallback {

    public final Object target;

    public ModuleRegistrar(Object target, int type) {
        this.kind = type;
        this.target = target;
    }

    @Override
    public final void init(Context context, SdkBuilder builder) {
    }

    @Override
    public final void onCompleted(ClockProvider clockProvider) {
    }

    public final int kind;

    @Override
    public final void onResult(PaymentMethodFactoryRegistry sessionManager) {
        switch (this.kind) {
            case 0:
                sessionManager.onResult(((PaymentFlowModule) this.target).type, new PaymentFlowFactory());
                break;
            default:
                sessionManager.onResult(((PaymentSessionModule) this.target).type, new PaymentRequestFactory(0));
                break;
        }
    }
}
