/*
 * Pairs a label and a value TextView with no container. getRoot returns labelText, so valueText is
 * reached only through its field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TitleValueBinding implements ViewBinding {

    public final TextView labelText;

    public final TextView valueText;

    public TitleValueBinding(TextView labelText, TextView valueText) {
        this.labelText = labelText;
        this.valueText = valueText;
    }

    @Override
    public View getRoot() {
        return labelText;
    }
}
