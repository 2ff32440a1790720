/*
 * Points the custom KeyboardView at whichever view gains focus anywhere in the window, so its keys
 * go to that view.
 */
package app.utils.views;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.mivetix.wallet.utils.views.KeyboardView;

public final class FocusChangeListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final KeyboardView keyboard;

    public FocusChangeListener(KeyboardView keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public final void onGlobalFocusChanged(View view, View view2) {
        KeyboardView keyboard = this.keyboard;
        EditText editText = null;
        if (view2 instanceof EditText) {
            editText = (EditText) view2;
        }
        keyboard.focusedInputView = editText;
        // When focus moves to nothing, the connection is cleared; a focused view that isn't an
        // EditText still gets its own input connection, while focusedInputView becomes null.
        keyboard.inputConnection = view2 != null ? view2.onCreateInputConnection(new EditorInfo()) : null;
    }
}
