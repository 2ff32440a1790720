// Stand-in for the card-checkout SDK's class (the SDK is not served): a vertical box that groups
// payment method buttons, with static helpers for its padding, background and top margin.
package io.primer.android.ui.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class PaymentMethodButtonGroupBox extends LinearLayout {

    public PaymentMethodButtonGroupBox(Context context) {
        this(context, null);
    }

    public PaymentMethodButtonGroupBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    private static int px(ViewGroup box, int dp) {
        return Math.round(dp * box.getResources().getDisplayMetrics().density);
    }

    /** Sets the padding to dp on the sides named by axes: 1 left and right, 2 top and bottom. */
    public static void a(PaymentMethodButtonGroupBox box, int dp, int axes) {
        int value = px(box, dp);
        int horizontal = (axes & 1) != 0 ? value : box.getPaddingLeft();
        int vertical = (axes & 2) != 0 ? value : box.getPaddingTop();
        box.setPadding(horizontal, vertical, (axes & 1) != 0 ? value : box.getPaddingRight(),
                (axes & 2) != 0 ? value : box.getPaddingBottom());
    }

    /** Sets the box's background. */
    public static void b(PaymentMethodButtonGroupBox box, Drawable background) {
        box.setBackground(background);
    }

    /** Sets the box's top margin to dp. */
    public static void c(PaymentMethodButtonGroupBox box, int dp) {
        ViewGroup.LayoutParams params = box.getLayoutParams();
        ViewGroup.MarginLayoutParams margins = params instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) params
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        margins.topMargin = px(box, dp);
        box.setLayoutParams(margins);
    }
}
