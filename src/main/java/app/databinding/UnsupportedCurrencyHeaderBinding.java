/*
 * Inflates the unsupported-currency header layout and binds its single title view. The returned
 * binding's root is the inflated FrameLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xgo.wallet.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class UnsupportedCurrencyHeaderBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView title;

    public UnsupportedCurrencyHeaderBinding(@NonNull FrameLayout rootView,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static UnsupportedCurrencyHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // The layout is not attached to parent; parent only shapes the layout parameters, and the
        // caller adds the root.
        View root = inflater.inflate(R.layout.unsupported_currency_header, parent, false);
        int id = R.id.title;
        // findChildViewById returns null when the ID is absent instead of throwing, hence the
        // explicit check below.
        TextView title = (TextView) ViewBindings.findChildViewById(root, id);
        if (title == null) {
            String missingId = root.getResources().getResourceName(id);
            // Names the missing ID by resource name, so a layout edit that drops the title is easy
            // to trace.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast fails with ClassCastException if the layout's top element is not a FrameLayout.
        return new UnsupportedCurrencyHeaderBinding((FrameLayout) root, title);
    }

}
