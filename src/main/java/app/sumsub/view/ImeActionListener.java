/*
 * Keyboard action handler for an applicant data field. Next moves focus to the field below, and
 * Done runs the field's action.
 */
package app.sumsub.view;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public final class ImeActionListener implements TextView.OnEditorActionListener {

    public final ApplicantDataFieldView owner;

    @Override
    public boolean onEditorAction(TextView textView, int action, KeyEvent keyEvent) {
        ApplicantDataFieldView field = this.owner;

        switch (action) {
            case EditorInfo.IME_ACTION_NEXT: {
                View view = textView.focusSearch(View.FOCUS_DOWN);
                // When the next focusable view is a TextInputLayout, focus goes to its inner edit
                // text instead of the layout.
                TextInputLayout textInputLayout = view instanceof TextInputLayout ? (TextInputLayout) view : null;
                View nextView = view;
                if (textInputLayout != null) {
                    View editText = textInputLayout.getEditText();
                    if (editText != null) {
                        nextView = editText;
                    }
                }
                // Returns false when nothing lies below, so the action falls back to default
                // handling.
                return nextView != null ? nextView.requestFocus() : false;
            }

            case EditorInfo.IME_ACTION_DONE: {
                Runnable run = field.action;
                if (run != null) run.run();

                // Done is reported as handled even when the field has no action set.
                return true;
            }
        }
        // Any other action is left unhandled.
        return false;
    }

    public ImeActionListener(ApplicantDataFieldView owner) {
        this.owner = owner;
    }

}
