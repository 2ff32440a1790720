// Stand-in for the payment SDK (io.primer:android, not served): expiry field (MM/YY or MM/YYYY), valid for a month not yet past.
package io.primer.android.components.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Calendar;

import io.primer.android.components.domain.core.models.PrimerInputElementType;

public class PrimerExpiryEditText extends PrimerEditText {
    public PrimerExpiryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public PrimerInputElementType getType() {
        return PrimerInputElementType.EXPIRY_DATE;
    }

    @Override
    public boolean isValid() {
        String d = digits();
        if (d.length() != 4 && d.length() != 6) {
            return false;
        }
        int month = Integer.parseInt(d.substring(0, 2));
        int year = Integer.parseInt(d.substring(2));
        if (d.length() == 4) {
            year += 2000;
        }
        if (month < 1 || month > 12) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        int thisMonth = now.get(Calendar.MONTH) + 1;
        return year > thisYear || (year == thisYear && month >= thisMonth);
    }
}
