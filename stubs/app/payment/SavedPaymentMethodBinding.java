// Stand-in for the card-checkout SDK's view binding (the SDK is not served): the saved payment
// method row, built by SelectPaymentMethodFragment from its looked-up views.
package app.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SavedPaymentMethodBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView expiryLabel;
    public final TextView lastFourLabel;
    public final ImageView paymentMethodIcon;
    public final ConstraintLayout savedPaymentMethodLayout;
    public final TextView titleLabel;

    public SavedPaymentMethodBinding(ConstraintLayout rootView, TextView expiryLabel, TextView lastFourLabel,
            ImageView paymentMethodIcon, ConstraintLayout savedPaymentMethodLayout, TextView titleLabel) {
        this.rootView = rootView;
        this.expiryLabel = expiryLabel;
        this.lastFourLabel = lastFourLabel;
        this.paymentMethodIcon = paymentMethodIcon;
        this.savedPaymentMethodLayout = savedPaymentMethodLayout;
        this.titleLabel = titleLabel;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
