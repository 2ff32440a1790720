/*
 * Inflates the market navigation item layout and binds its code text and coin icon. If a required
 * view is missing, it fails at once with a NullPointerException naming the first view it could not
 * find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.xgo.wallet.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MarketNavigationItemBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView codeText;

    @NonNull
    public final AppCompatImageView coinIconView;

    @NonNull
    public final FrameLayout rootView;

    public MarketNavigationItemBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView codeText,
            @NonNull AppCompatImageView coinIconView) {
        this.rootView = rootView;
        this.codeText = codeText;
        this.coinIconView = coinIconView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the caller must add
        // the returned root itself.
        View root = inflater.inflate(R.layout.market_navigation_item, parent, false);
        // id always holds the ID currently being looked up, so the final error names exactly the
        // view that was missing. Example: if code is found but coinIcon is not, id is
        // R.id.coinIcon when the throw is reached.
        int id = R.id.code;
        AppCompatTextView codeText = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.code);
        if (codeText != null) {
            id = R.id.coinIcon;
            AppCompatImageView coinIconView = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.coinIcon);
            if (coinIconView != null) {
                // The root is cast to FrameLayout, so a layout whose top element is another type
                // fails here with ClassCastException.
                return new MarketNavigationItemBinding((FrameLayout) root, codeText, coinIconView);
            }
        }
        // getResourceName turns the numeric ID into its package:type/name form for a readable
        // message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
