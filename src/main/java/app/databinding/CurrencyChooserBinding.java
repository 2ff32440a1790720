/*
 * Inflates the currency chooser layout and collects its list, search clear icon, search input and
 * toolbar into one binding whose root is a LinearLayout. The layout is inflated detached and
 * attached by hand when requested. Each required child is then looked up in a fixed order, and the
 * first absent one ends the lookups with an exception naming its ID. The search container must
 * exist but is not stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xgo.wallet.R;

public final class CurrencyChooserBinding implements ViewBinding {

    public final RecyclerView recyclerView;

    public final AppCompatImageView clearIcon;

    public final AppCompatEditText searchInput;

    public final LinearLayout root;

    public final LinearLayout toolbar;

    public CurrencyChooserBinding(LinearLayout root, RecyclerView recyclerView,
                                  AppCompatImageView clearIcon, AppCompatEditText searchInput,
                                  LinearLayout toolbar) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.clearIcon = clearIcon;
        this.searchInput = searchInput;
        this.toolbar = toolbar;
    }

    public static CurrencyChooserBinding inflate(LayoutInflater inflater,
                                                 ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the inflated layout itself rather than the parent.
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.currency_chooser_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is cast before any lookup, so a layout whose top element is not a LinearLayout
        // fails with ClassCastException even when every child is present.
        LinearLayout rootLayout = (LinearLayout) root;
        int id;
        missingId:
        {
            // The view under R.id.currencyList becomes the recyclerView field, and the one under
            // R.id.searchClear becomes clearIcon.
            id = R.id.currencyList;
            RecyclerView currencyList = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (currencyList != null) {
                id = R.id.searchClear;
                AppCompatImageView searchClear = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                if (searchClear != null) {
                    id = R.id.searchContainer;
                    LinearLayout searchContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
                    if (searchContainer != null) {
                        id = R.id.searchInput;
                        AppCompatEditText searchInput = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
                        if (searchInput != null) {
                            id = R.id.toolbar;
                            LinearLayout toolbar = (LinearLayout) ViewBindings.findChildViewById(root, id);
                            if (toolbar != null) {
                                return new CurrencyChooserBinding(rootLayout, currencyList, searchClear, searchInput, toolbar);
                            }
                        }
                    }
                }
            }
        }
        // Reached only by falling out of the block, with id holding the last ID tried. For
        // example, if searchInput is absent, toolbar is never looked up and the message names
        // searchInput.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
