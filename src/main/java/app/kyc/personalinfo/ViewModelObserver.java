/*
 * LiveData observer whose kind decides how first and second are cast and what a change does. Kind
 * 0 recomputes a mediator from a supplier, 1 refreshes a review file item, 2 sends the
 * registration flow to PIN setup, 3 reports a sent email, and any other kind reconciles the
 * selected swap type with the offered list. A kind paired with arguments of the wrong types throws
 * a ClassCastException.
 */
package app.kyc.personalinfo;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MediatorLiveData;

import com.mivetix.wallet.screens.kyc.info.PersonalInfoViewModel;
import com.mivetix.wallet.screens.kyc.review.ReviewFragment;
import com.mivetix.wallet.screens.registration.RegistraionViewModel;
import com.mivetix.wallet.screens.registration.RegistrationActivity;
import com.mivetix.wallet.screens.registration.email.EmailVerificationFragment;
import com.mivetix.wallet.screens.swap.swapType.SwapTypeItem;
import com.mivetix.wallet.screens.transfers.TransfersViewModel;
import com.xgo.wallet.R;

import app.registration.coroutines.ReadyToShowSetupPinContinuation;
import app.support.SnackbarStyle;
import app.support.SnackbarUtils;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ViewModelObserver implements Observer {
    public final int kind;
    public final Object first;
    public final Object second;

    public ViewModelObserver(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                MediatorLiveData mediator = (MediatorLiveData) this.first;
                Function0 mapper = (Function0) this.second;
                Boolean it = (Boolean) obj;
                PersonalInfoViewModel.Companion companion = PersonalInfoViewModel.Companion;
                // The emitted Boolean itself is not read; any emission makes the supplier rebuild
                // the mediator's value, so the supplier must read current state on its own.
                mediator.setValue(mapper.invoke());
                return;
            case 1:
                ReviewFragment.ReviewFileItem reviewFileItem = (com.mivetix.wallet.screens.kyc.review.ReviewFragment.ReviewFileItem) this.first;
                ReviewFragment.ReviewAdapter reviewAdapter = (ReviewFragment.ReviewAdapter) this.second;
                List files = (List) obj;
                int reviewValue = ReviewFragment.DEFAULT_VALUE;
                // Replaces the item's file list and redraws the whole adapter, since no finer
                // change position is known.
                reviewFileItem.setFiles(files);
                reviewAdapter.notifyDataSetChanged();
                return;
            case 2:
                RegistrationActivity registrationActivity = (RegistrationActivity) this.first;
                NavController navController = (NavController) this.second;
                Boolean bool = (Boolean) obj;
                int activityValue = RegistrationActivity.DEFAULT_VALUE;

                // Only a true emission acts; false is ignored.
                if (bool) {
                    RegistraionViewModel model = registrationActivity.getViewModel();
                    NavDestination destination = navController.getCurrentDestination();
                    // With no current destination the id stays 0, which is not a resource id, so
                    // the comparison fails and the direct post path is taken.
                    int destinationId = 0;
                    if (destination != null) {
                        destinationId = destination.getId();
                    }
                    Objects.requireNonNull(model);
                    // From email verification a coroutine in the view model's scope handles the
                    // step before PIN setup; from any other destination the PIN setup event is
                    // posted at once.
                    if (destinationId == R.id.emailVerificationFragment) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(model), model.getExceptionHandler(), CoroutineStart.DEFAULT, new ReadyToShowSetupPinContinuation(model, null));
                        return;
                    } else {
                        model.showSetupPin.postValue(Unit.INSTANCE);
                        return;
                    }
                }
                return;
            case 3:
                EmailVerificationFragment emailVerificationFragment = (EmailVerificationFragment) this.first;
                View view = (View) this.second;
                Unit unit = (Unit) obj;

                // Both loading flags are cleared before the check-inbox state and a success
                // snackbar anchored on the given view are shown.
                emailVerificationFragment.setResendLoading(false);
                emailVerificationFragment.setLoading(false);
                emailVerificationFragment.showCheckInbox();
                SnackbarUtils.showSnackbarRes(view, R.string.email_sent, SnackbarStyle.SUCCESS);
                return;
            default:
                MediatorLiveData swapTypeLiveData = (MediatorLiveData) this.first;
                TransfersViewModel transfersViewModel = (TransfersViewModel) this.second;
                List swapTypes = (List) obj;

                // Later rules can override earlier ones. Example: current FIXED with list
                // [FLOATING] becomes FLOATING and stays so; on the first emission, list [FIXED,
                // CONVERT] sets FIXED and then CONVERT overrides it.
                if (swapTypeLiveData.getValue() == SwapTypeItem.FIXED && !swapTypes.contains(SwapTypeItem.FIXED)) {
                    swapTypeLiveData.setValue(SwapTypeItem.FLOATING);
                }
                // FIXED is chosen automatically only on the first emission, because
                // firstSwapTypesChanged is set at the end of every call.
                if (swapTypes.contains(SwapTypeItem.FIXED) && !transfersViewModel.firstSwapTypesChanged) {
                    swapTypeLiveData.setValue(SwapTypeItem.FIXED);
                }
                if (swapTypes.contains(SwapTypeItem.CONVERT)) {
                    swapTypeLiveData.setValue(SwapTypeItem.CONVERT);
                }
                // If the value is still CONVERT but CONVERT is no longer offered, the last listed
                // type is chosen; an empty list leaves CONVERT in place.
                if (swapTypeLiveData.getValue() == SwapTypeItem.CONVERT && !swapTypes.contains(SwapTypeItem.CONVERT)) {
                    SwapTypeItem swapTypeItem = (SwapTypeItem) CollectionsKt.lastOrNull(swapTypes);
                    if (swapTypeItem != null) {
                        swapTypeLiveData.setValue(swapTypeItem);
                    }
                }
                // Set after all rules, so the first emission for this view model can still apply
                // the FIXED default.
                transfersViewModel.firstSwapTypesChanged = true;
                return;
        }
    }
}
