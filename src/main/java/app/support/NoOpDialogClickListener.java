/*
 * Supplies one shared dialog click listener that ignores every click, for buttons that need a
 * listener but no action.
 */
package app.support;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
