/*
 * Android InputFilter that accepts an insertion only when every inserted character occurs in
 * allowedCharacters; returning null lets the edit through unchanged.
 */
package app.payment;

import android.text.InputFilter;
import android.text.Spanned;

public final class AllowedCharactersFilter implements InputFilter {
    public final String allowedCharacters;

    public AllowedCharactersFilter(String allowedCharacters) {
        this.allowedCharacters = allowedCharacters;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Returning the replaced part of dest keeps the current text and drops the input
        CharSequence replaced = dest != null ? dest.subSequence(dstart, dend) : null;
        // One disallowed character rejects the whole insertion, and matching is case-sensitive:
        // with "0123456789", pasting "12a" is dropped rather than trimmed to "12".
        for (; start < end; start++) {
            if (source != null && !kotlin.text.StringsKt.contains(this.allowedCharacters, String.valueOf(source.charAt(start)), false)) {
                return replaced;
            }
        }
        return null;
    }
}
