// Stand-in for the payment SDK (io.primer:android, not served): cardholder name field, valid when not blank.
package io.primer.android.components.ui.widgets;

import android.content.Context;

import io.primer.android.components.domain.core.models.PrimerInputElementType;

public class PrimerCardholderNameEditText extends PrimerEditText {
    public PrimerCardholderNameEditText(Context context) {
        super(context, null);
    }

    @Override
    public PrimerInputElementType getType() {
        return PrimerInputElementType.CARDHOLDER_NAME;
    }

    @Override
    public boolean isValid() {
        return !trimmedText().isEmpty();
    }
}
