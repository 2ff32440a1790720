// Stand-in for the payment SDK (io.primer:android, not served): told when a card-form field's validity changes.
package io.primer.android.components.ui.widgets.elements;

public interface PrimerInputElementListener {
    void onValidationChanged(PrimerInputElement element, boolean isValid);
}
