/*
 * Keeps a LinearLayout root with a title and a value TextView. Both children are TextViews, so
 * swapping the two constructor arguments compiles but binds them backwards.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LabeledRowBinding implements ViewBinding {

    public final TextView titleText;

    public final TextView valueText;

    public final LinearLayout root;

    public LabeledRowBinding(LinearLayout root, TextView titleText, TextView valueText) {
        this.root = root;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
