/*
 * Forwards payment results from LiveData to the activity's A method. Kind 0 passes every value,
 * null included, while any other kind drops null values first.
 */
package app.checkout.listeners;

import androidx.lifecycle.Observer;

import io.primer.android.CheckoutSheetActivity;

import payment.PaymentResult;

public final class PaymentResultObserver implements Observer {
    public final int kind;
    public final CheckoutSheetActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int kind = this.kind;
        if (kind == 0) {
            CheckoutSheetActivity activity = this.activity;
            PaymentResult it = (PaymentResult) obj;
            int classInit = CheckoutSheetActivity.z;
            // No null check here, so A must accept a null result for this kind.
            activity.A(it);
        } else {
            CheckoutSheetActivity activity = this.activity;
            PaymentResult it2 = (PaymentResult) obj;
            int classInit = CheckoutSheetActivity.z;
            if (it2 != null) {
                activity.A(it2);
            }
        }
    }

    public PaymentResultObserver(CheckoutSheetActivity checkoutSheetActivity, int kind) {
        this.kind = kind;
        this.activity = checkoutSheetActivity;
    }
}
