/*
 * Reacts to checkout sheet LiveData, with kind choosing the branch. Kind 0 passes a BaseEvent to
 * the activity's static y handler. Any other kind receives the selected PaymentMethod and asks E()
 * to load that method's configuration. It passes a ConfigLoadedCallback that holds both the
 * activity and the method, so the loaded config can be tied back to the selection that requested
 * it.
 */
package app.checkout.listeners;

import androidx.lifecycle.Observer;

import config.CardConfig;
import config.PaymentMethodConfig;
import config.TypedConfig;

import io.primer.android.CheckoutSheetActivity;

import app.payment.methods.PaymentMethodType;

import app.payment.BaseEvent;
import payment.ConfigLoadedCallback;
import payment.PaymentMethod;

public final class PaymentMethodObserver implements Observer {
    public final int kind;
    public final CheckoutSheetActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int kind = this.kind;
        if (kind == 0) {
            CheckoutSheetActivity.y(this.activity, (BaseEvent) obj);
        } else {
            CheckoutSheetActivity activity = this.activity;
            PaymentMethod it = (PaymentMethod) obj;
            int classInit = CheckoutSheetActivity.z;
            // A null selection loads no configuration.
            if (it != null) {
                String type = it.descriptor.type;
                // The shared CardConfig is used when Intrinsics.areEqual matches the type against
                // PAYMENT_CARD's name. Any other type gets its own TypedConfig.
                PaymentMethodConfig conf = kotlin.jvm.internal.Intrinsics.areEqual(type, PaymentMethodType.PAYMENT_CARD.name()) ? CardConfig.INSTANCE : new TypedConfig(type, null);
                // A new callback is made for each selection, so each load carries the method that
                // triggered it.
                activity.E().loadConfig(conf, false, new ConfigLoadedCallback(activity, it));
            }
        }
    }

    public PaymentMethodObserver(CheckoutSheetActivity checkoutSheetActivity, int kind) {
        this.kind = kind;
        this.activity = checkoutSheetActivity;
    }
}
