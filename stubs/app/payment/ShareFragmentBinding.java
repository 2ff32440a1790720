// Stand-in for the card-checkout SDK's view binding (the SDK is not served): the header row of a
// checkout form (icon, badge, title and subtitle).
package app.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class ShareFragmentBinding implements ViewBinding {
    public final View rootView;
    public final ImageView iconView;
    public final ImageView badgeView;
    public final TextView titleView;
    public final TextView subtitleView;

    public ShareFragmentBinding(View rootView, ImageView iconView, ImageView badgeView, TextView titleView, TextView subtitleView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
