/*
 * Turns checkout sheet LiveData into screen changes, with kind choosing the branch. With kind 0,
 * unless the UI config is headless, each ViewState either shows a matching fragment through the
 * activity's x or hides the current dialog. The activity's c flag is read for that call and set
 * afterwards. Any other kind receives a Unit signal and submits through F() when the selected
 * payment method is a CallbackPaymentMethod.
 */
package app.checkout.listeners;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import io.primer.android.CheckoutSheetActivity;

import java.util.Objects;

import payment.CallbackPaymentMethod;
import app.payment.InitializingFragment;
import app.payment.SelectPaymentMethodFragment;
import app.payment.VaultedPaymentMethodsFragment;
import app.payment.ViewState;

import kotlin.Unit;

public final class ViewStateObserver implements Observer {
    public final int kind;
    public final CheckoutSheetActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Fragment fragment;
        int kind = this.kind;
        if (kind == 0) {
            CheckoutSheetActivity activity = this.activity;
            ViewState viewState = (ViewState) obj;
            int classInit = CheckoutSheetActivity.z;
            // In headless mode every view state is ignored: no fragment is shown, no dialog is
            // hidden and c is left unchanged.
            if (!activity.w().uiConfig.headless) {
                // If the init screen is disabled, INITIALIZING gets no fragment and falls through
                // to the dialog-hiding branch.
                if (viewState == ViewState.INITIALIZING && activity.w().uiConfig.uiOptions.isInitScreenEnabled) {
                    Objects.requireNonNull(InitializingFragment.Companion);
                    fragment = new InitializingFragment();
                } else if (viewState == ViewState.SELECT_PAYMENT_METHOD) {
                    Objects.requireNonNull(SelectPaymentMethodFragment.Companion);
                    fragment = new SelectPaymentMethodFragment();
                } else if (viewState == ViewState.VIEW_VAULTED_PAYMENT_METHODS) {
                    Objects.requireNonNull(VaultedPaymentMethodsFragment.Companion);
                    fragment = new VaultedPaymentMethodsFragment();
                } else {
                    fragment = null;
                }
                if (fragment != null) {
                    // c is read before the update below, so the first fragment shown after the
                    // start still receives false.
                    activity.x(fragment, activity.c);
                } else {
                    // Nothing is hidden if either the dialog fragment h or its dialog is null.
                    DialogFragment dialogFragment = activity.h;
                    if (dialogFragment != null) {
                        Dialog dialog = dialogFragment.getDialog();
                        if (dialog != null) {
                            dialog.hide();
                        }
                    }
                }
                // c becomes true on the first state other than INITIALIZING and is never cleared
                // here.
                if (!activity.c && viewState != ViewState.INITIALIZING) {
                    activity.c = true;
                }
            }
        } else {
            CheckoutSheetActivity activity = this.activity;
            Unit it = (Unit) obj;
            int classInit = CheckoutSheetActivity.z;
            // The Unit value carries no data; only the current selection decides whether to
            // submit.
            if (activity.E().selectedPaymentMethod.getValue() instanceof CallbackPaymentMethod) {
                activity.F().submit();
            }
        }
    }

    public ViewStateObserver(CheckoutSheetActivity checkoutSheetActivity, int kind) {
        this.kind = kind;
        this.activity = checkoutSheetActivity;
    }
}
