/*
 * A TextWatcher that asks its BindingHost to re-evaluate the card form's submit button after each
 * edit to the card number; the two earlier callbacks do nothing.
 */
package app.payment;

import android.text.Editable;
import android.text.TextWatcher;

/** Re-checks the card form's submit button whenever the card number changes. */
public final class CardNumberWatcher implements TextWatcher {
    public final BindingHost host;

    public CardNumberWatcher(BindingHost host) {
        this.host = host;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This runs once the edit is applied, so the host checks the final text and not the text
        // before the change.
        host.refreshSubmitState();
    }
}
