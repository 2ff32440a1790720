// Stand-in for the payment SDK (io.primer:android, not served): postal code field, valid when not blank.
package io.primer.android.components.ui.widgets;

import android.content.Context;

import io.primer.android.components.domain.core.models.PrimerInputElementType;

public class PrimerPostalCodeEditText extends PrimerEditText {
    public PrimerPostalCodeEditText(Context context) {
        super(context, null);
    }

    @Override
    public PrimerInputElementType getType() {
        return PrimerInputElementType.POSTAL_CODE;
    }

    @Override
    public boolean isValid() {
        return !trimmedText().isEmpty();
    }
}
