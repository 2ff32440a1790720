// Stand-in for the payment SDK's card details form (the SDK is not served): only the members the
// app's listeners call. binding() holds the form's input layouts, viewModel() the form's state and
// validateField shows a field's error on its layout.
package payment;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

public class CardDetailsForm {
    /** The expiry field's input mask (MM/YY). */
    public static final InputMask expiryMask = new InputMask("##/##");

    private final Binding binding;
    private final ViewModel viewModel = new ViewModel();

    public CardDetailsForm(Binding binding) {
        this.binding = binding;
    }

    public Binding binding() {
        return binding;
    }

    public ViewModel viewModel() {
        return viewModel;
    }

    /** Validates text with validator and shows the outcome on layout (labelRes names the field). */
    public void validateField(CharSequence text, FieldValidator validator, TextInputLayout layout, int labelRes) {
        boolean valid = validator.isValid(text);
        viewModel.setValid(validator.field, valid);
        layout.setError(valid ? null : layout.getContext().getString(labelRes));
    }

    /** The form's input layouts. */
    public static class Binding {
        public final View root;
        public final TextInputLayout expiryLayout;

        public Binding(View root, TextInputLayout expiryLayout) {
            this.root = root;
            this.expiryLayout = expiryLayout;
        }
    }

    /** Which fields of the form are valid, by field number. */
    public static class ViewModel {
        private final java.util.Map<Integer, Boolean> valid = new java.util.HashMap<>();

        public void setValid(int field, boolean isValid) {
            valid.put(field, isValid);
        }

        public boolean isValid(int field) {
            return Boolean.TRUE.equals(valid.get(field));
        }
    }
}
