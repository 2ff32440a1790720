// Stand-in for a checkout-SDK internal (no source in the tree): formats an input field's text; as
// a text watcher it rewrites the field's text with format() after each change.
package app.payment;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class BaseFormatter implements TextWatcher {
    private boolean formatting;

    public abstract String format(String text, boolean editing);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The replace below notifies the watchers again; that second pass is skipped.
        if (formatting) {
            return;
        }
        String formatted = format(s.toString(), true);
        if (!formatted.contentEquals(s)) {
            formatting = true;
            s.replace(0, s.length(), formatted);
            formatting = false;
        }
    }
}
