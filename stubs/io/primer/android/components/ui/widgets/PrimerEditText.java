// Stand-in for the payment SDK (io.primer:android, not served): base of the SDK's card-form text fields.
// Each subclass checks its own text; the listener hears when the field turns valid or invalid.
package io.primer.android.components.ui.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

import io.primer.android.components.ui.widgets.elements.PrimerInputElement;
import io.primer.android.components.ui.widgets.elements.PrimerInputElementListener;

public abstract class PrimerEditText extends TextInputEditText implements PrimerInputElement {
    private PrimerInputElementListener listener;
    private boolean lastValid;

    public PrimerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean valid = isValid();
                if (valid != lastValid) {
                    lastValid = valid;
                    if (listener != null) {
                        listener.onValidationChanged(PrimerEditText.this, valid);
                    }
                }
            }
        });
    }

    @Override
    public void setPrimerInputElementListener(PrimerInputElementListener listener) {
        this.listener = listener;
    }

    /** The field's text with spaces and separators left out. */
    protected String digits() {
        CharSequence text = getText();
        return text == null ? "" : text.toString().replaceAll("[^0-9]", "");
    }

    protected String trimmedText() {
        CharSequence text = getText();
        return text == null ? "" : text.toString().trim();
    }
}
