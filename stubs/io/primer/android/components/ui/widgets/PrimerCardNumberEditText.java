// Stand-in for the payment SDK (io.primer:android, not served): card number field, valid for 12-19 digits passing the Luhn check.
package io.primer.android.components.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import io.primer.android.components.domain.core.models.PrimerInputElementType;

public class PrimerCardNumberEditText extends PrimerEditText {
    public PrimerCardNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public PrimerInputElementType getType() {
        return PrimerInputElementType.CARD_NUMBER;
    }

    @Override
    public boolean isValid() {
        String number = digits();
        if (number.length() < 12 || number.length() > 19) {
            return false;
        }
        int sum = 0;
        boolean twice = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            int d = number.charAt(i) - '0';
            if (twice) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            twice = !twice;
        }
        return sum % 10 == 0;
    }
}
