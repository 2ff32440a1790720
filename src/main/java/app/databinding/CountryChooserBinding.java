/*
 * Inflates the country chooser layout and collects its list, search clear icon and search input
 * into one binding. inflate always inflates detached, adds the root to the parent only when asked,
 * and then looks up each required child in a fixed order. The first absent child ends the lookups
 * with an exception that names its resource ID. The search container must exist but is not kept in
 * the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xgo.wallet.R;

public final class CountryChooserBinding implements ViewBinding {

    public final RecyclerView recyclerView;

    public final AppCompatImageView clearIcon;

    public final AppCompatEditText searchInput;

    public final ConstraintLayout root;

    public CountryChooserBinding(ConstraintLayout root, RecyclerView recyclerView,
                                 AppCompatImageView clearIcon, AppCompatEditText searchInput) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.clearIcon = clearIcon;
        this.searchInput = searchInput;
    }

    public static CountryChooserBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent, boolean attachToParent) {
        // Inflating with false and attaching by hand keeps root pointing at the inflated layout
        // itself. Passing true to inflate would return the parent instead, and the
        // ConstraintLayout cast below would then apply to the wrong view. parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.country_chooser_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id is rewritten before every lookup, so when control falls out of the block it names
        // exactly the view that failed. For example, if searchClear is absent, the message reports
        // searchClear, not recyclerView.
        int id;
        missingId:
        {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (recyclerView != null) {
                id = R.id.searchClear;
                AppCompatImageView clearIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                if (clearIcon != null) {
                    id = R.id.searchContainer;
                    LinearLayout searchContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
                    if (searchContainer != null) {
                        id = R.id.searchInput;
                        AppCompatEditText searchInput = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
                        if (searchInput != null) {
                            // Reached only when all four lookups succeeded; the cast assumes the
                            // layout's top element is a ConstraintLayout.
                            return new CountryChooserBinding((ConstraintLayout) root, recyclerView, clearIcon, searchInput);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full package:type/name form for the
        // exception message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
