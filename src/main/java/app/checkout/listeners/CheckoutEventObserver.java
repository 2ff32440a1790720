/*
 * Passes each LiveData value to the checkout sheet activity, with kind choosing the branch. Kind 0
 * hands the value as a CheckoutEvent to the activity's static z handler. Any other kind takes the
 * value as a String, reports it wrapped in a PaymentCancellation with code 9, and then calls C(2)
 * on the activity.
 */
package app.checkout.listeners;

import androidx.lifecycle.Observer;

import io.primer.android.CheckoutSheetActivity;

import payment.CheckoutEvent;
import app.payment.PaymentCancellation;

public final class CheckoutEventObserver implements Observer {
    public final int kind;
    public final CheckoutSheetActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int kind = this.kind;
        if (kind == 0) {
            CheckoutSheetActivity.z(this.activity, (CheckoutEvent) obj);
        } else {
            CheckoutSheetActivity activity = this.activity;
            String it = (String) obj;
            int classInit = CheckoutSheetActivity.z;
            activity.D().report(new PaymentCancellation(it), 9);
            activity.C(2);
        }
    }

    public CheckoutEventObserver(CheckoutSheetActivity checkoutSheetActivity, int kind) {
        this.kind = kind;
        this.activity = checkoutSheetActivity;
    }
}
