package app.kyc.personalinfo;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.h1_2;
import androidx.lifecycle.j0_2;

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

import e2.m_2;
import e2.v_2;

import java.util.List;
import java.util.Objects;

import zp.z_2;

/**
 * kind fixes the branch and the types of first and second; a mismatched pair throws
 * ClassCastException on the first emission.
 */
public final class ViewModelObserver implements Observer {
    public final int kind;
    public final Object first;
    public final Object second;

    public ViewModelObserver(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                j0_2 mediator = (j0_2) this.first;
                kq.a_2 mapper = (kq.a_2) this.second;
                Boolean it = (Boolean) obj;
                PersonalInfoViewModel.Companion companion = PersonalInfoViewModel.COMPANION;
                // The Boolean is ignored; any emission re-runs mapper and hands its result to the
                // mediator.
                mediator.l(mapper.invoke());
                return;
            case 1:
                ReviewFragment.ReviewFileItem reviewFileItem = (com.mivetix.wallet.screens.kyc.review.ReviewFragment.ReviewFileItem) this.first;
                ReviewFragment.ReviewAdapter reviewAdapter = (ReviewFragment.ReviewAdapter) this.second;
                List files = (List) obj;
                int reviewValue = ReviewFragment.DEFAULT_VALUE;
                // The list is stored before reviewAdapter.i() so that call sees the new files.
                reviewFileItem.files = files;
                reviewAdapter.i();
                return;
            case 2:
                RegistrationActivity registrationActivity = (RegistrationActivity) this.first;
                m_2 navController = (m_2) this.second;
                Boolean bool = (Boolean) obj;
                int activityValue = RegistrationActivity.DEFAULT_VALUE;

                // Only true acts; a null emission fails when unboxed.
                if (bool) {
                    RegistraionViewModel model = registrationActivity.getViewModel();
                    v_2 destination = navController.h();
                    // Stays 0 with no current destination; resource ids are never 0, so the else
                    // branch runs.
                    int destinationId = 0;
                    if (destination != null) {
                        destinationId = destination.h;
                    }
                    Objects.requireNonNull(model);
                    // From email verification a coroutine runs first; from any other screen
                    // showSetupPin fires at once.
                    if (destinationId == R.id.emailVerificationFragment) {
                        vq.h_2.e(h1_2.a(model), model.exceptionHandler, 0, new ReadyToShowSetupPinContinuation(model, null), 2);
                        return;
                    } else {
                        model.showSetupPin.j(z_2.a);
                        return;
                    }
                }
                return;
            case 3:
                EmailVerificationFragment emailVerificationFragment = (EmailVerificationFragment) this.first;
                View view = (View) this.second;
                z_2 unit = (z_2) obj;
                int requestCode = EmailVerificationFragment.requestCode;

                // Both spinners stop before the inbox hint and success snackbar appear.
                emailVerificationFragment.setResendLoading(false);
                emailVerificationFragment.setLoading(false);
                emailVerificationFragment.showCheckInbox();
                SnackbarUtils.showSnackbarRes(view, R.string.email_sent, SnackbarStyle.SUCCESS, 0, 8);
                return;
            default:
                j0_2 swapTypeLiveData = (j0_2) this.first;
                TransfersViewModel transfersViewModel = (TransfersViewModel) this.second;
                List swapTypes = (List) obj;

                // The checks run in order and each may call l again, so later ones win: with FIXED
                // current and [FLOATING, CONVERT], FLOATING and then CONVERT are passed.
                if (swapTypeLiveData.d() == SwapTypeItem.FIXED && !swapTypes.contains(SwapTypeItem.FIXED)) {
                    swapTypeLiveData.l(SwapTypeItem.FLOATING);
                }
                // FIXED is forced only while handling the first emission; the flag is set at the
                // end of every call.
                if (swapTypes.contains(SwapTypeItem.FIXED) && !transfersViewModel.firstSwapTypesChanged) {
                    swapTypeLiveData.l(SwapTypeItem.FIXED);
                }
                if (swapTypes.contains(SwapTypeItem.CONVERT)) {
                    swapTypeLiveData.l(SwapTypeItem.CONVERT);
                }
                if (swapTypeLiveData.d() == SwapTypeItem.CONVERT && !swapTypes.contains(SwapTypeItem.CONVERT)) {
                    // When C gives null the current type is kept.
                    SwapTypeItem swapTypeItem = (SwapTypeItem) aq.q_2.C(swapTypes);
                    if (swapTypeItem != null) {
                        swapTypeLiveData.l(swapTypeItem);
                    }
                }
                transfersViewModel.firstSwapTypesChanged = true;
                return;
        }
    }
}
