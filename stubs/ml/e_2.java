// Stand-in for a KYC SDK text helper (the SDK is not served and the class's real name is unknown,
// so it keeps the shrunk name the app's code uses): a(text, context) turns the SDK's HTML-marked
// texts into styled text.
package ml;

import android.content.Context;

import androidx.core.text.HtmlCompat;

public final class e_2 {
    private e_2() {
    }

    public static CharSequence a(CharSequence text, Context context) {
        if (text == null) return null;
        return HtmlCompat.fromHtml(text.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
