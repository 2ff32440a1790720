/*
 * Browser-flow callbacks bound to one PaypalState that act through the listener view model
 * inherited from BrowserCallbacks. Nothing happens while that listener is null, and onRedirect and
 * onCancel do nothing.
 */
package app.payment;

import android.net.Uri;

public final class PaypalRedirectCallback extends BrowserCallbacks {
    public final PaypalState state;

    public PaypalRedirectCallback(PaypalState paypalState) {
        this.state = paypalState;
    }

    @Override
    public void reset() {
        // reset reselects the stored state's payment method on the view model.
        PaymentViewModel paymentViewModel = this.listener;
        if (paymentViewModel != null) {
            paymentViewModel.selectMethod(this.state);
        }
    }

    @Override
    public void onEvent(String name, String value) {
        PaypalState paypalState = this.state;
        // An event is acted on only when the state's details carry an id. The event name is
        // ignored; the value, view model, id and state go into a new KlarnaSessionCreator.
        String id = paypalState.details.id;
        if (id != null) {
            PaymentViewModel paymentViewModel = this.listener;
            if (paymentViewModel != null) {
                vq.h_2.e(androidx.lifecycle.h1_2.a(paymentViewModel), null, 0, new KlarnaSessionCreator(paymentViewModel, value, id, paypalState, null), 3);
            }
        }
    }

    @Override
    public void onRedirect(Uri uri) {
    }

    @Override
    public void onCancel() {
    }
}
