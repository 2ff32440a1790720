// Stand-in for the payment SDK (io.primer:android, not served): one card-form input field.
package io.primer.android.components.ui.widgets.elements;

import io.primer.android.components.domain.core.models.PrimerInputElementType;

public interface PrimerInputElement {
    void setPrimerInputElementListener(PrimerInputElementListener listener);

    PrimerInputElementType getType();

    boolean isValid();
}
