// Stand-in for the card-checkout SDK's view binding (the SDK is not served): the test-payment
// outcome picker (layout fragment_dummy_result_selector), built by DummyResultSelectorFragment.
package app.payment;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import io.primer.android.ui.components.PayButton;

/**
 * Holds the outcome picker's views as passed in; a generated view binding instead finds them with
 * static inflate and bind methods, which this stub lacks.
 */
public final class DummyResultBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final PayButton btnPay;
    public final ImageView ivDummyResultBack;
    public final ImageView ivPaymentMethodIcon;
    public final RadioButton rbAuthorized;
    public final RadioButton rbDeclined;
    public final RadioButton rbFailed;
    public final RadioGroup rgResponseType;
    public final TextView tvDummyInfo;

    public DummyResultBinding(ConstraintLayout rootView, PayButton btnPay, ImageView ivDummyResultBack,
            ImageView ivPaymentMethodIcon, RadioButton rbAuthorized, RadioButton rbDeclined, RadioButton rbFailed,
            RadioGroup rgResponseType, TextView tvDummyInfo) {
        this.rootView = rootView;
        this.btnPay = btnPay;
        this.ivDummyResultBack = ivDummyResultBack;
        this.ivPaymentMethodIcon = ivPaymentMethodIcon;
        this.rbAuthorized = rbAuthorized;
        this.rbDeclined = rbDeclined;
        this.rbFailed = rbFailed;
        this.rgResponseType = rgResponseType;
        this.tvDummyInfo = tvDummyInfo;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
