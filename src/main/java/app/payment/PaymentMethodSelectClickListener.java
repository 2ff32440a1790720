/*
 * Handles a click in a dialog about a vaulted payment method. It looks the stored id up in the
 * fragment's item list; if no match is found it dismisses the dialog and stops, otherwise it
 * records an analytics event and hands the matched method to a checkout view-model action.
 */
package app.payment;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import java.util.Iterator;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodSelectClickListener implements DialogInterface.OnClickListener {

    public final VaultedPaymentMethodsFragment fragment;
    public final String paymentMethodId;

    public PaymentMethodSelectClickListener(VaultedPaymentMethodsFragment fragment, String paymentMethodId) {
        this.fragment = fragment;
        this.paymentMethodId = paymentMethodId;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        VaultedPaymentMethodsFragment vaultedPaymentMethodsFragment = this.fragment;
        String paymentMethodId = this.paymentMethodId;
        // Linear search that stops at the first item whose id equals the stored id; a duplicate id
        // later in the list is never reached.
        Iterator it = vaultedPaymentMethodsFragment.items.iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((VaultedPaymentMethod) obj).getId(), paymentMethodId)) {
                break;
            }
        }
        VaultedPaymentMethod vaultedPaymentMethod = (VaultedPaymentMethod) obj;
        // A missing item, for example one removed after the dialog opened, only closes the dialog
        // with no analytics or action.
        if (vaultedPaymentMethod == null) {
            dialogInterface.dismiss();
            return;
        }
        // The analytics event carries the payment-method id as its context and the payment methods
        // list as its place.
        vaultedPaymentMethodsFragment.getViewModel().addAnalyticsEvent(new UiInteractionEvent(1, 5, AnalyticsPlace.PAYMENT_METHODS_LIST, 11, new PaymentInstrumentIdContextParams(paymentMethodId)));
        CheckoutViewModel viewModel = vaultedPaymentMethodsFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        // The action is built for the matched method and tied to the view model's coroutine scope.
        vq.h_2.e(ViewModelKt.getViewModelScope(viewModel), null, 0, new CheckoutViewModelAction(viewModel, vaultedPaymentMethod, null, 2), 3);
    }
}
