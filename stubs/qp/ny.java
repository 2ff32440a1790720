// Stand-in for the payment SDK's view/text helpers (obfuscated name; the SDK is not served).
package qp;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ny {
    private ny() {
    }

    /** Hides the soft keyboard shown for [view]'s window. */
    public static void P(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** The expiry text without spaces, e.g. "12 / 29" gives "12/29". */
    public static String d0(String text) {
        return text == null ? "" : text.replace(" ", "");
    }
}
