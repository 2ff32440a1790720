/*
 * Binds an already-inflated transfer row, taking its amount, description and type texts and the
 * from and to icons by ID. bind checks six IDs in turn and throws an exception naming the first
 * absent one. iconBack must exist but is not kept in the binding. The row itself must be a
 * ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xgo.wallet.R;

public final class TransferItemBinding implements ViewBinding {

    public final TextView amountText;

    public final TextView descriptionText;

    public final AppCompatImageView iconFromView;

    public final AppCompatImageView iconToView;

    public final TextView typeText;

    public final ConstraintLayout root;

    public TransferItemBinding(ConstraintLayout root, TextView amountText,
                               TextView descriptionText, AppCompatImageView iconFromView,
                               AppCompatImageView iconToView, TextView typeText) {
        this.root = root;
        this.amountText = amountText;
        this.descriptionText = descriptionText;
        this.iconFromView = iconFromView;
        this.iconToView = iconToView;
        this.typeText = typeText;
    }

    /**
     * Takes a view inflated elsewhere, so creating the row and attaching it are left to the
     * caller.
     */
    public static TransferItemBinding bind(View view) {
        int id;
        missingId:
        {
            id = R.id.amount;
            TextView amountText = (TextView) ViewBindings.findChildViewById(view, id);
            if (amountText != null) {
                id = R.id.description;
                TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, id);
                if (descriptionText != null) {
                    // iconBack is required: a row without it fails bind even though the binding
                    // never exposes that view.
                    id = R.id.iconBack;
                    AppCompatImageView iconBack = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (iconBack != null) {
                        id = R.id.iconFrom;
                        AppCompatImageView iconFromView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                        if (iconFromView != null) {
                            id = R.id.iconTo;
                            AppCompatImageView iconToView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                            if (iconToView != null) {
                                // The root is cast once all three icons are found and before
                                // transactionType is checked. A wrong root class therefore throws
                                // ClassCastException only when the first five lookups succeed.
                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                id = R.id.transactionType;
                                TextView typeText = (TextView) ViewBindings.findChildViewById(view, id);
                                if (typeText != null) {
                                    return new TransferItemBinding(rootLayout, amountText, descriptionText, iconFromView, iconToView, typeText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last ID tried. For example, with description absent, none of the icons is
        // looked up and the message names R.id.description.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
