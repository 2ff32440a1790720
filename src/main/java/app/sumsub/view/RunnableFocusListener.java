/*
 * Runs a stored action each time the view gains focus; losing focus does nothing.
 */
package app.sumsub.view;

import android.view.View;

public final class RunnableFocusListener implements View.OnFocusChangeListener {
    /**
     * Must be non-null, since it is called without a check.
     */
    public final Runnable action;

    public RunnableFocusListener(Runnable action) {
        this.action = action;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Runnable action = this.action;

        if (hasFocus) {
            action.run();
        }
    }
}
