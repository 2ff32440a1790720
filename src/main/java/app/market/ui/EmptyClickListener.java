/*
 * A click listener whose onClick does nothing, with one shared static instance.
 */
package app.market.ui;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {

    public static final EmptyClickListener instance = new EmptyClickListener();

    @Override
    public final void onClick(View view) {
        // No action.
    }
}
