/*
 * Binds an already-inflated transaction row, taking its amount, description and type texts and its
 * two icons by ID. bind checks the IDs one after another and returns a binding only when all five
 * are present. Otherwise it throws an exception naming the first absent ID. The row itself must be
 * a ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xgo.wallet.R;

public final class TransactionItemBinding implements ViewBinding {

    public final TextView amountText;

    public final TextView descriptionText;

    public final AppCompatImageView iconView;

    public final AppCompatImageView iconTypeView;

    public final TextView typeText;

    public final ConstraintLayout root;

    public TransactionItemBinding(ConstraintLayout root, TextView amountText,
                                  TextView descriptionText, AppCompatImageView iconView,
                                  AppCompatImageView iconTypeView, TextView typeText) {
        this.root = root;
        this.amountText = amountText;
        this.descriptionText = descriptionText;
        this.iconView = iconView;
        this.iconTypeView = iconTypeView;
        this.typeText = typeText;
    }

    /**
     * Takes a view inflated elsewhere; nothing here inflates the layout, so the caller chooses how
     * and where it is created.
     */
    public static TransactionItemBinding bind(View view) {
        int id;
        missingId:
        {
            id = R.id.amount;
            TextView amountText = (TextView) ViewBindings.findChildViewById(view, id);
            if (amountText != null) {
                id = R.id.description;
                TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, id);
                if (descriptionText != null) {
                    id = R.id.icon;
                    AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (iconView != null) {
                        id = R.id.iconType;
                        AppCompatImageView iconTypeView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                        if (iconTypeView != null) {
                            // The root cast runs after both icons are found but before
                            // transactionType is checked. With a non-ConstraintLayout root and all
                            // views present, the call fails with ClassCastException rather than
                            // the missing-view exception, while an absent amount view is still
                            // reported by ID.
                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                            id = R.id.transactionType;
                            TextView typeText = (TextView) ViewBindings.findChildViewById(view, id);
                            if (typeText != null) {
                                return new TransactionItemBinding(rootLayout, amountText, descriptionText, iconView, iconTypeView, typeText);
                            }
                        }
                    }
                }
            }
        }
        // id names the failing lookup; for example, it is R.id.iconType when the type icon is the
        // first absent view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
