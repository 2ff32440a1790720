/*
 * A long press on the bound key clears the text of the field the keyboard currently targets.
 */
package app.utils.views;

import android.view.View;
import android.widget.TextView;

import com.mivetix.wallet.utils.views.KeyboardView;

public final class KeyboardLongClickListener implements View.OnLongClickListener {
    public final KeyboardView keyboard;

    public KeyboardLongClickListener(KeyboardView keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public final boolean onLongClick(View view) {
        TextView textView = this.keyboard.focusedInputView;
        if (textView != null) {
            textView.setText((CharSequence) null);
        }
        // Returning true consumes the press so no ordinary click follows, even when no field is
        // focused.
        return true;
    }
}
