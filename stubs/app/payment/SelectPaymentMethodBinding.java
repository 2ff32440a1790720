// Stand-in for the card-checkout SDK's view binding (the SDK is not served): the payment method
// chooser (layout fragment_select_payment_method), built by SelectPaymentMethodFragment.
package app.payment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import io.primer.android.ui.SelectPaymentMethodTitle;
import io.primer.android.ui.components.PayButton;
import io.primer.android.ui.components.PaymentMethodButtonGroupBox;

/**
 * Unlike a view binding generated from a layout, this stub has no static inflate or bind method
 * and only keeps the views it is handed. Each of the three alias fields names the same view object
 * as another field: payButton is payAllButton, amountView is primerSheetTitleLayout and
 * buttonGroup is savedPaymentMethodBox.
 */
public final class SelectPaymentMethodBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final TextView choosePaymentMethodLabel;
    public final TextView otherWaysToPayLabel;
    public final PayButton payAllButton;
    /** The pay button under the name the click handler reads. */
    public final PayButton payButton;
    public final LinearLayout primerSavedPaymentSection;
    public final ConstraintLayout primerSelectPaymentMethodLayout;
    public final ProgressBar primerSelectPaymentMethodSpinner;
    public final LinearLayout primerSheetPaymentMethodsList;
    public final TextView primerSheetTitle;
    public final SelectPaymentMethodTitle primerSheetTitleLayout;
    public final SavedPaymentMethodBinding savedPaymentMethod;
    public final PaymentMethodButtonGroupBox savedPaymentMethodBox;
    public final TextView savedPaymentMethodLabel;
    public final TextView seeAllLabel;
    /** The amount title and the saved method's box under the names the screen-event hub reads. */
    public final SelectPaymentMethodTitle amountView;
    public final PaymentMethodButtonGroupBox buttonGroup;

    public SelectPaymentMethodBinding(NestedScrollView rootView, TextView choosePaymentMethodLabel,
            TextView otherWaysToPayLabel, PayButton payAllButton, LinearLayout primerSavedPaymentSection,
            ConstraintLayout primerSelectPaymentMethodLayout, ProgressBar primerSelectPaymentMethodSpinner,
            LinearLayout primerSheetPaymentMethodsList, TextView primerSheetTitle,
            SelectPaymentMethodTitle primerSheetTitleLayout, SavedPaymentMethodBinding savedPaymentMethod,
            PaymentMethodButtonGroupBox savedPaymentMethodBox, TextView savedPaymentMethodLabel, TextView seeAllLabel) {
        this.rootView = rootView;
        this.choosePaymentMethodLabel = choosePaymentMethodLabel;
        this.otherWaysToPayLabel = otherWaysToPayLabel;
        this.payAllButton = payAllButton;
        this.payButton = payAllButton;
        this.primerSavedPaymentSection = primerSavedPaymentSection;
        this.primerSelectPaymentMethodLayout = primerSelectPaymentMethodLayout;
        this.primerSelectPaymentMethodSpinner = primerSelectPaymentMethodSpinner;
        this.primerSheetPaymentMethodsList = primerSheetPaymentMethodsList;
        this.primerSheetTitle = primerSheetTitle;
        this.primerSheetTitleLayout = primerSheetTitleLayout;
        this.savedPaymentMethod = savedPaymentMethod;
        this.savedPaymentMethodBox = savedPaymentMethodBox;
        this.savedPaymentMethodLabel = savedPaymentMethodLabel;
        this.seeAllLabel = seeAllLabel;
        this.amountView = primerSheetTitleLayout;
        this.buttonGroup = savedPaymentMethodBox;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
