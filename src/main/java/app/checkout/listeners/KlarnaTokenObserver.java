/*
 * Handles the result of a Klarna token request for the checkout sheet, with kind choosing the
 * branch. With kind 0 the value is a JSON response. Its customerTokenId and sessionData are copied
 * onto the selected payment method, and F().submit() is then called, but only when that method is
 * a KlarnaPaymentMethod; otherwise the response is ignored. Any other kind takes the value as a
 * Throwable and reports it with code 4. JSON exceptions leave through rethrow unchanged.
 */
package app.checkout.listeners;

import androidx.lifecycle.Observer;

import io.primer.android.CheckoutSheetActivity;

import org.json.JSONObject;

import payment.KlarnaPaymentMethod;
import payment.PaymentMethod;

public final class KlarnaTokenObserver implements Observer {
    public final int kind;
    public final CheckoutSheetActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        try {
            int kind = this.kind;
            if (kind == 0) {
                CheckoutSheetActivity activity = this.activity;
                JSONObject response = (JSONObject) obj;
                int classInit = CheckoutSheetActivity.z;
                PaymentMethod selected = (PaymentMethod) activity.E().selectedPaymentMethod.getValue();
                PaymentMethod it = selected instanceof KlarnaPaymentMethod ? (KlarnaPaymentMethod) selected : null;
                if (it != null) {
                    // optString allows a missing customerTokenId, but getJSONObject throws
                    // JSONException when sessionData is missing or not an object. In that case the
                    // token is already stored and submit is skipped.
                    it.putProperty("klarnaCustomerToken", response.optString("customerTokenId"));
                    it.putObject("sessionData", response.getJSONObject("sessionData"));
                    activity.F().submit();
                }
            } else {
                CheckoutSheetActivity activity = this.activity;
                Throwable err = (Throwable) obj;
                int classInit = CheckoutSheetActivity.z;
                activity.D().report(err, 4);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public KlarnaTokenObserver(CheckoutSheetActivity checkoutSheetActivity, int kind) {
        this.kind = kind;
        this.activity = checkoutSheetActivity;
    }

    // passes checked JSON exceptions on unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException where rethrow is called, so the checked throwable
        // needs no declaration. The cast is unchecked at runtime, and the original throwable is
        // thrown as it is. The method never returns normally.
        throw (T) thrown;
    }
}
