/*
 * Immutable group of a payment item's two image views and two text views. LazyViewResolver fills
 * it from a ShareFragment binding's icon, badge, title and subtitle views.
 */
package app.payment;

import android.widget.ImageView;
import android.widget.TextView;

public final class PaymentItemViews {

    public final ImageView iconView;

    public final ImageView badgeView;

    public final TextView titleView;

    public final TextView subtitleView;

    public PaymentItemViews(ImageView iconView, ImageView badgeView, TextView titleView, TextView subtitleView) {
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
