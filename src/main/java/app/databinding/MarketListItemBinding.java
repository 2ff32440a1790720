/*
 * Inflates one market list row and binds its four text views and two image views into typed
 * fields. inflate never attaches the row, leaving that to whoever holds it. Each required child is
 * checked in a fixed order, and the first absent one ends the search with an exception naming its
 * ID. A Flow helper must also be present but is not kept.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xgo.wallet.R;

public final class MarketListItemBinding implements ViewBinding {

    public final TextView changeText;

    public final TextView codeText;

    public final AppCompatImageView favoriteIcon;

    public final TextView fullNameText;

    public final AppCompatImageView iconView;

    public final TextView priceText;

    public final ConstraintLayout root;

    public MarketListItemBinding(ConstraintLayout root, TextView changeText,
                                 TextView codeText, AppCompatImageView favoriteIcon,
                                 TextView fullNameText, AppCompatImageView iconView, TextView priceText) {
        this.root = root;
        this.changeText = changeText;
        this.codeText = codeText;
        this.favoriteIcon = favoriteIcon;
        this.fullNameText = fullNameText;
        this.iconView = iconView;
        this.priceText = priceText;
    }

    public static MarketListItemBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent) {
        // The parent lets the inflater build the row's layout params, and false keeps the row
        // detached so inflate returns the row itself.
        View root = inflater.inflate(R.layout.market_list_vertical_item, parent, false);
        // id tracks the view being checked. For example, with favorite present but flow absent,
        // control leaves at the fourth check and the message names R.id.flow, even if later IDs
        // are absent too.
        int id;
        missingId:
        {
            // Only changeText uses a full-length ID. The others map as code to codeText, favorite
            // to favoriteIcon, fullName to fullNameText, icon to iconView and price to priceText.
            id = R.id.changeText;
            TextView changeText = (TextView) ViewBindings.findChildViewById(root, id);
            if (changeText != null) {
                id = R.id.code;
                TextView codeText = (TextView) ViewBindings.findChildViewById(root, id);
                if (codeText != null) {
                    id = R.id.favorite;
                    AppCompatImageView favoriteIcon =
                            (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                    if (favoriteIcon != null) {
                        id = R.id.flow;
                        Flow flow = (Flow) ViewBindings.findChildViewById(root, id);
                        if (flow != null) {
                            id = R.id.fullName;
                            TextView fullNameText = (TextView) ViewBindings.findChildViewById(root, id);
                            if (fullNameText != null) {
                                id = R.id.icon;
                                AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                                if (iconView != null) {
                                    id = R.id.price;
                                    TextView priceText = (TextView) ViewBindings.findChildViewById(root, id);
                                    if (priceText != null) {
                                        // The root cast comes last, so a non-ConstraintLayout row
                                        // throws ClassCastException only after all seven children
                                        // were found.
                                        return new MarketListItemBinding((ConstraintLayout) root, changeText, codeText, favoriteIcon, fullNameText, iconView, priceText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
