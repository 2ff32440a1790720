/*
 * Holds a LinearLayout root with an icon and a text view, all supplied by the caller. getRoot
 * returns the LinearLayout, and the icon and text are read from their fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class IconTextItemBinding implements ViewBinding {

    public final TextView textView;

    public final AppCompatImageView iconView;

    public final LinearLayout root;

    public IconTextItemBinding(LinearLayout root, AppCompatImageView iconView, TextView textView) {
        this.root = root;
        this.iconView = iconView;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
