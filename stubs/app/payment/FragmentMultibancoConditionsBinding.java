// Stand-in for the card-checkout SDK's view binding (the SDK is not served): the Multibanco
// conditions screen (layout fragment_multibanco_conditions), built by MultibancoConditionsFragment.
package app.payment;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import io.primer.android.ui.components.PayButton;

/**
 * Unlike a generated view binding, this stub offers no static inflate or bind method; callers pass
 * the views in.
 */
public final class FragmentMultibancoConditionsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final PayButton btnConfirmPay;
    public final ImageView ivBack;
    public final ImageView ivPaymentMethodIcon;
    public final TextView tvPoint1;
    public final TextView tvPoint1Description;
    public final TextView tvPoint2;
    public final TextView tvPoint2Description;
    public final TextView tvPoint3;
    public final TextView tvPoint3Description;
    public final TextView tvTitle;
    /** Shown while the payment is submitted (multibanco_loading_view). */
    public final PaymentLoadingView loadingView;

    public FragmentMultibancoConditionsBinding(ConstraintLayout rootView, PayButton btnConfirmPay, ImageView ivBack,
            ImageView ivPaymentMethodIcon, TextView tvPoint1, TextView tvPoint1Description, TextView tvPoint2,
            TextView tvPoint2Description, TextView tvPoint3, TextView tvPoint3Description, TextView tvTitle) {
        this.rootView = rootView;
        this.btnConfirmPay = btnConfirmPay;
        this.ivBack = ivBack;
        this.ivPaymentMethodIcon = ivPaymentMethodIcon;
        this.tvPoint1 = tvPoint1;
        this.tvPoint1Description = tvPoint1Description;
        this.tvPoint2 = tvPoint2;
        this.tvPoint2Description = tvPoint2Description;
        this.tvPoint3 = tvPoint3;
        this.tvPoint3Description = tvPoint3Description;
        this.tvTitle = tvTitle;
        // A missing id gives null here, where a generated bind throws NullPointerException.
        this.loadingView = rootView.findViewById(com.xgo.wallet.R.id.multibanco_loading_view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
