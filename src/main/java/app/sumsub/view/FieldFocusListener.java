/*
 * Focus listener that chooses its target by type. Type 0 opens a DateFieldView's date picker when
 * the view gains focus; any other type validates a CardDetailsForm's expiry field when the view
 * loses focus.
 */
package app.sumsub.view;

import android.view.View;
import android.widget.EditText;

import com.xgo.wallet.R;

import payment.CardDetailsForm;
import payment.FieldValidator;
import payment.InputMask;

public final class FieldFocusListener implements View.OnFocusChangeListener {
    public final int type;
    /**
     * Its runtime class must match type, or the cast in onFocusChange throws ClassCastException.
     */
    public final Object target;

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (type) {
            case 0: {
                DateFieldView field = (DateFieldView) target;
                if (hasFocus) {
                    field.showDatePicker();
                }
                break;
            }
            default: {
                CardDetailsForm field = (CardDetailsForm) target;
                InputMask expiryMask = CardDetailsForm.expiryMask;
                if (!hasFocus) {
                    EditText editText = field.binding().expiryLayout.getEditText();
                    // A missing edit text passes null text to validateField; any error is reported
                    // on expiryLayout with the card_expiry label.
                    field.validateField(editText != null ? editText.getText() : null, new FieldValidator(field.viewModel(), 2), field.binding().expiryLayout, R.string.card_expiry);
                }
                break;
            }
        }
    }

    public FieldFocusListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
