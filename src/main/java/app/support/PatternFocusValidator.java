/*
 * Validates a text field against a regular expression when the field loses focus. The check is
 * delegated to InputValidators.validateField together with the layout, the pattern and the error
 * string resource.
 */
package app.support;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Pattern;

public final class PatternFocusValidator implements View.OnFocusChangeListener {
    public final TextInputLayout inputLayout;
    public final Pattern pattern;
    public final int errorResId;

    public PatternFocusValidator(TextInputLayout inputLayout, Pattern pattern, int errorResId) {
        this.inputLayout = inputLayout;
        this.pattern = pattern;
        this.errorResId = errorResId;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            InputValidators.validateField(inputLayout, pattern, errorResId);
        } else {
            // Regaining focus clears any error that is showing, so the old message does not stay
            // visible while the user edits.
            inputLayout.setError(null);
        }
    }
}
