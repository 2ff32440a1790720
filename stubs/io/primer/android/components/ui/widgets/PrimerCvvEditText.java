// Stand-in for the payment SDK (io.primer:android, not served): CVV field, valid for 3 or 4 digits.
package io.primer.android.components.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import io.primer.android.components.domain.core.models.PrimerInputElementType;

public class PrimerCvvEditText extends PrimerEditText {
    public PrimerCvvEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public PrimerInputElementType getType() {
        return PrimerInputElementType.CVV;
    }

    @Override
    public boolean isValid() {
        CharSequence text = getText();
        String raw = text == null ? "" : text.toString().trim();
        return raw.matches("[0-9]{3,4}");
    }
}
