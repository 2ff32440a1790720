/*
 * Lets the back key close an open payment on the buy form instead of going through the usual back
 * handling.
 */
package app.observers3;

import android.view.KeyEvent;
import android.view.View;

import com.mivetix.wallet.screens.buy.PrimerBuyFormFragment;

public final class PrimerBuyKeyListener implements View.OnKeyListener {
    public final PrimerBuyFormFragment fragment;

    public PrimerBuyKeyListener(PrimerBuyFormFragment fragment) {
        this.fragment = fragment;
    }

    // Consumes a released back key while the payment is shown and closes it
    @Override
    public final boolean onKey(View v, int i, KeyEvent keyEvent) {
        PrimerBuyFormFragment fragment = this.fragment;
        boolean handled = true;
        // Only ACTION_UP counts, so the matching key-down returns false and the close runs once
        // per press. Any other key, or a hidden payment, also returns false so other handlers
        // still get the event.
        if (i == KeyEvent.KEYCODE_BACK && keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_UP
                && fragment.getViewModel().isPaymentShown.getValue().booleanValue()) {
            fragment.getViewModel().closePayment();
        } else {
            handled = false;
        }
        return handled;
    }
}
