// Stand-in for the card-checkout SDK's class (the SDK is not served): checks a card number and
// answers with the error text (a format string taking the field label) or null when it is valid.
package app.payment;

import com.xgo.wallet.R;

public class CardValidator {

    /** Null when valid; else the string resource of the error (blank, wrong length or failed check digit). */
    public Integer validate(String number) {
        String digits = number == null ? "" : number.replace(" ", "");
        if (digits.isEmpty()) {
            return R.string.card_field_required;
        }
        if (digits.length() < 12 || digits.length() > 19) {
            return R.string.card_field_invalid;
        }
        int sum = 0;
        boolean doubled = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            char c = digits.charAt(i);
            if (c < '0' || c > '9') {
                return R.string.card_field_invalid;
            }
            int d = c - '0';
            if (doubled) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            doubled = !doubled;
        }
        return sum % 10 == 0 ? null : R.string.card_field_invalid;
    }
}
