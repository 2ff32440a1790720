/*
 * Checks a text field against optional minimum and maximum bounds when focus leaves it, then shows
 * or clears an error on its TextInputLayout. The check itself is done by the supplied Function3.
 */
package app.support;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class RangeFocusValidator implements View.OnFocusChangeListener {
    public final kotlin.jvm.functions.Function3 validator;
    public final Integer minValue;
    public final Integer maxValue;
    public final TextInputLayout inputLayout;

    public RangeFocusValidator(TextInputLayout inputLayout, kotlin.jvm.functions.Function3 validator, Integer minValue, Integer maxValue) {
        this.inputLayout = inputLayout;
        this.validator = validator;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        TextInputLayout textInputLayout = this.inputLayout;
        // Stays null when focus is gained and when the validator returns null, so the setError
        // call below clears the error in both cases.
        String error = null;
        if (!hasFocus) {
            EditText editText = textInputLayout.getEditText();
            // The validator yields a (message resource, argument) pair when the input is invalid
            kotlin.Pair result = (kotlin.Pair) validator.invoke(String.valueOf(editText != null ? editText.getText() : null), minValue, maxValue);
            if (result != null) {
                // The first element is a string resource, and the second fills its one format
                // argument. For example, (res, 5) produces that message with 5 substituted.
                error = textInputLayout.getResources().getString(((Number) result.getFirst()).intValue(), Integer.valueOf(((Number) result.getSecond()).intValue()));
            }
        }
        textInputLayout.setError(error);
    }
}
