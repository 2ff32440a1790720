/*
 * Pairs two TextViews with no container. getRoot returns firstText, so secondText is reached only
 * through its own field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {

    public final TextView firstText;
    public final TextView secondText;

    public TextPairBinding(TextView firstText, TextView secondText) {
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public View getRoot() {
        return firstText;
    }
}
