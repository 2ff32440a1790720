package app.payments;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Helpers of the card payment form. */
public final class PaymentUtils {
    private PaymentUtils() {
    }

    /** The text without surrounding blanks, or null when it is null or blank. */
    public static String normalize(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    /** Closes the soft keyboard opened for the view's window. */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
