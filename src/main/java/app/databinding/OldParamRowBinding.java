/*
 * Holds four views of a row: a LinearLayout container, a title, a subtitle and a copyable value
 * text. Callers find the views themselves and pass them to the constructor; getRoot returns the
 * container, and the fields stay fixed afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.mivetix.wallet.utils.views.CopyableTextView;

public final class OldParamRowBinding implements ViewBinding {

    public final LinearLayout root;

    public final TextView subTitleText;

    public final TextView titleText;

    public final CopyableTextView valueText;

    public OldParamRowBinding(LinearLayout root, TextView subTitleText, TextView titleText, CopyableTextView valueText) {
        this.root = root;
        this.subTitleText = subTitleText;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
