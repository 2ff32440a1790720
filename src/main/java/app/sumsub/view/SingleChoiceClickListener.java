/*
 * Dialog click handler that copies the tapped entry from a selection field's item array into the
 * field's value.
 */
package app.sumsub.view;

import android.content.DialogInterface;

public final class SingleChoiceClickListener implements DialogInterface.OnClickListener {
    public final SelectionFieldView owner;

    public SingleChoiceClickListener(SelectionFieldView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SelectionFieldView field = this.owner;

        // which must be a valid index into getItems(); an index out of range throws
        // ArrayIndexOutOfBoundsException.
        field.setValue(field.getItems()[which]);
    }
}
