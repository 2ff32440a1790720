/*
 * Dispatches a view click to one of twenty-one branches, chosen by the integer type given at
 * construction, and applies it to a target whose expected class depends on that type. onClick
 * casts the target to the class its branch expects, so whoever creates the listener must pair type
 * and target correctly. The branches leave the screen (activity back press, nav controller pop,
 * fragment manager pop), navigate forward, or pass the click to a view model, holder, snackbar,
 * edit text or runnable. Two branches start a coroutine in a view model's scope.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.snackbar.Snackbar;
import com.mivetix.wallet.screens.kyc.VerificationInProgressFragment;
import com.mivetix.wallet.screens.kyc.docs.ProofOfAddressFragment;
import com.mivetix.wallet.screens.kyc.issue.OperatorMessageFragment;
import com.mivetix.wallet.screens.password.PasswordResetFragment;
import com.mivetix.wallet.screens.pin.SetupPinFragment;
import com.mivetix.wallet.screens.receive.ReceiveAddressQRFragment;
import com.mivetix.wallet.screens.registration.singin.SignInFragment;
import com.mivetix.wallet.screens.settings.renbeNia.RenbeNiaFragment;
import com.mivetix.wallet.screens.setup2fa.Setup2FAFragment;
import com.mivetix.wallet.screens.transaction.presentation.TransactionDetailedFragment;
import com.mivetix.wallet.screens.transaction.presentation.TransactionsFragment;
import com.mivetix.wallet.screens.transaction.presentation.viewmodel.TransactionsViewModel;
import com.mivetix.wallet.utils.views.SearchView;
import com.ixrevan.sns.core.widget.SNSApplicantDataSelectionCountryFieldView;
import com.xgo.wallet.R;

import coroutines.CoinNavAdapter;
import app.support.Resource;
import app.databinding.ProgressRowBinding;
import app.databinding.SetupPinBinder;
import applicant.datadoc.MapHolder;
import app.screen.documents.ContinueClickedCoroutine;
import app.screen.documents.RequireDocumentsFragment;
import app.screen.documents.RequireDocumentsViewModel;
import factories.DefaultFactory;
import holders.CompanionHolder;
import kotlin.jvm.functions.Function0;
import app.kyc.hilt.ProofOfAddressFragmentArgs;
import app.allavo.MrtdReadFragment;
import androidx.navigation.fragment.NavHostFragment;
import app.payment.MultibancoConditionsFragment;
import payment.PaymentCompanion;
import payment.PaymentInfoFragment;
import payment.PaymentLaunchBlock;
import payment.PaymentMethod;
import app.payment.PaymentViewModel;
import app.payment.SelectPaymentMethodFragment;
import app.payment.VaultedPaymentMethodsFragment;
import app.receive.ShowCopiedSnackbarAlt;
import app.sns.selection.SelectionResults;
import app.sns.styles.AppServices;
import app.sns.styles.DocumentSelectionHandler;
import app.support.ClipboardShare;
import app.support.ExtensionsKt;

import java.util.Objects;

// Shared click listener; the type selects which target and action are handled.
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 19 each have their own case, and any other value,
     * negatives included, falls to the default branch, which expects a
     * VaultedPaymentMethodsFragment.
     */
    public final int type;
    /**
     * Object the chosen branch acts on. Each case casts it without checking, so a class that does
     * not match the type throws ClassCastException on the first click.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                final VerificationInProgressFragment fragment = (VerificationInProgressFragment) this.target;
                final int defaultArg = VerificationInProgressFragment.defaultArg;
                final ComponentActivity activity = fragment.getActivity();
                // getActivity returns null once the fragment is detached, so in that case the back
                // press is skipped instead of throwing.
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 1: {
                final ProofOfAddressFragment fragment = (ProofOfAddressFragment) this.target;
                final int defaultValue = ProofOfAddressFragment.DEFAULT_VALUE;
                // Loading is cleared before either branch runs, so the button does not stay busy
                // whether the screen goes back or moves on.
                fragment.setNextButtonLoading(false);
                final boolean editMode = fragment.getNavArgs().getEditMode();
                // In edit mode the click only goes back. Otherwise the KYC flow advances to its
                // next step through the fragment's nav controller.
                if (editMode) {
                    final ComponentActivity activity2 = fragment.getActivity();
                    if (activity2 != null) {
                        activity2.onBackPressed();
                    }
                } else {
                    fragment.getKycViewModel();
                    KycNavigationKt.navigateToNextKycStep(NavHostFragment.findNavController(fragment));
                }
                break;
            }
            case 2: {
                final OperatorMessageFragment fragment = (OperatorMessageFragment) this.target;
                final int initialState = OperatorMessageFragment.INITIAL_STATE;
                final ComponentActivity activity3 = fragment.getActivity();
                if (activity3 != null) {
                    activity3.onBackPressed();
                }
                break;
            }
            case 3: {
                final PasswordResetFragment fragment = (PasswordResetFragment) this.target;
                final int defaultIndex = PasswordResetFragment.defaultIndex;
                fragment.submitReset();
                break;
            }
            case 4: {
                final SetupPinFragment fragment = (SetupPinFragment) this.target;
                final int initialState = SetupPinFragment.INITIAL_STATE;
                final Integer state = fragment.getViewModel().pinStep.getValue();
                // Null is checked before comparing with 1 so that unboxing cannot throw. Step 1
                // pops the screen. Any other step, or no value yet, resets the PIN in the view
                // model and clears the digits shown in the pin view, so entry starts over.
                if (state != null && state == 1) {
                    NavHostFragment.findNavController(fragment).popBackStack();
                } else {
                    fragment.getViewModel().resetPin();
                    ((SetupPinBinder) fragment.getBinding()).pinView.clear();
                }
                break;
            }
            case 5: {
                final ReceiveAddressQRFragment fragment = (ReceiveAddressQRFragment) this.target;
                final int defaultOffset = ReceiveAddressQRFragment.DEFAULT_OFFSET;
                final Bitmap qr = (Bitmap) fragment.getViewModel().qrBitmap.getValue();
                // The click does nothing until the view model has produced the QR bitmap. After
                // that the bitmap is copied, and a callback built from this fragment is passed
                // along.
                if (qr != null) {
                    ClipboardShare.copyQrToClipboard(fragment.requireContext(), qr, new ShowCopiedSnackbarAlt(fragment));
                }
                break;
            }
            case 6: {
                final SignInFragment fragment = (SignInFragment) this.target;
                final int initialState2 = SignInFragment.INITIAL_STATE2;
                final Bundle bundle = new Bundle();
                // An empty bundle and null options and extras are passed, so the recovery screen
                // opens with no arguments.
                NavHostFragment.findNavController(fragment).navigate(R.id.action_signInFragment_to_passwordRecoveryFragment, bundle, null, null);
                break;
            }
            case 7: {
                final RenbeNiaFragment fragment = (RenbeNiaFragment) this.target;
                final int initialIndex = RenbeNiaFragment.INITIAL_INDEX;
                NavHostFragment.findNavController(fragment).popBackStack();
                break;
            }
            case 8: {
                final Setup2FAFragment fragment = (Setup2FAFragment) this.target;
                final int initialValue = Setup2FAFragment.initialValue;
                final ComponentActivity activity4 = fragment.getActivity();
                if (activity4 != null) {
                    activity4.onBackPressed();
                }
                break;
            }
            case 9: {
                final TransactionDetailedFragment fragment = (TransactionDetailedFragment) this.target;
                final int defaultIndex = TransactionDetailedFragment.defaultIndex;
                fragment.getViewModel().onActionClicked();
                break;
            }
            case 10: {
                final TransactionsFragment fragment = (TransactionsFragment) this.target;
                final int initialState = TransactionsFragment.INITIAL_STATE;
                final TransactionsViewModel viewModel = fragment.getViewModel();
                // Search input is switched off first. The list then refreshes and the soft
                // keyboard is hidden through the hosting activity.
                viewModel.getSearchInput().setValue(Boolean.FALSE);
                viewModel.refresh();
                ExtensionsKt.hideKeyboard(fragment.requireActivity());
                break;
            }
            case 11: {
                ((Snackbar) this.target).dismiss();
                break;
            }
            case 12: {
                final ProgressRowBinding binding = (ProgressRowBinding) this.target;
                final int defaultFlags = SearchView.DEFAULT_FLAGS;
                ((AppCompatEditText) binding.progress).setText(null);
                break;
            }
            case 13: {
                final int fieldViewState = SNSApplicantDataSelectionCountryFieldView.C;
                ((Runnable) this.target).run();
                break;
            }
            case 14: {
                final RequireDocumentsFragment fragment = (RequireDocumentsFragment) this.target;
                final RequireDocumentsFragment.Companion companion = RequireDocumentsFragment.Companion;
                final RequireDocumentsViewModel viewModel = fragment.getViewModel();
                Objects.requireNonNull(viewModel);
                final DocumentSelectionHandler callback = AppServices.INSTANCE.getSelectionCallback();
                // The selection callback is optional. When one is registered, it receives
                // TalkRequested before loading starts.
                if (callback != null) {
                    final SelectionResults.TalkRequested result = SelectionResults.TalkRequested.INSTANCE;
                    ((DocumentSelectionHandler) callback).onResult(result);
                }
                // Loading and a fresh navigation event are set synchronously, before the continue
                // work is launched. That work runs in the view model's scope, so it is cancelled
                // if the view model is cleared.
                viewModel.isLoading.setValue(Boolean.TRUE);
                viewModel.navigationEvents.setValue(new Resource<>(new Object()));
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), CoinNavAdapter.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new ContinueClickedCoroutine(viewModel).run(continuation));
                break;
            }
            case 15: {
                final MapHolder mapHolder = (MapHolder) this.target;
                final MapHolder.Companion companion2 = MapHolder.Companion;
                // The holder handles this click itself, with no view model in between.
                mapHolder.onActionClicked();
                break;
            }
            case 16: {
                final MrtdReadFragment fragment = (MrtdReadFragment) this.target;
                final MrtdReadFragment.Companion companion3 = MrtdReadFragment.companion;
                fragment.getViewModel().onActionClicked();
                break;
            }
            case 17: {
                final MultibancoConditionsFragment fragment = (MultibancoConditionsFragment) this.target;
                final Function0 coordinator = fragment.coordinator;
                // The back arrow: nothing happens until setCoordinator has been called.
                if (coordinator != null) {
                    coordinator.invoke();
                }
                break;
            }
            case 18: {
                final SelectPaymentMethodFragment fragment = (SelectPaymentMethodFragment) this.target;
                final DefaultFactory defaultFactory = SelectPaymentMethodFragment.defaultFactory;
                // Loading shows, the buttons are disabled and the launch started only when a
                // method is selected.
                final PaymentMethod method = fragment.getViewModel().getSelectedMethod();
                if (method != null) {
                    fragment.getPaymentBinding().payButton.showLoading();
                    fragment.disableButtons();
                    final PaymentViewModel viewModel3 = fragment.getViewModel();
                    Objects.requireNonNull(viewModel3);
                    // The coroutine runs in the view model's scope, so the payment work is tied to
                    // the view model's lifetime rather than the fragment view's.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PaymentLaunchBlock(viewModel3, method, null, 3));
                }
                break;
            }
            case 19: {
                final PaymentInfoFragment fragment = (PaymentInfoFragment) this.target;
                final PaymentCompanion companion = PaymentInfoFragment.Companion;
                // Goes back through the parent fragment manager rather than a nav controller.
                fragment.getParentFragmentManager().popBackStack();
                break;
            }
            default: {
                final VaultedPaymentMethodsFragment fragment = (VaultedPaymentMethodsFragment) this.target;
                final CompanionHolder companion4 = VaultedPaymentMethodsFragment.Companion;
                fragment.getViewModel().onActionClicked();
                break;
            }
        }
    }

    /**
     * Arguments come as target then type, and the pair must match one branch of onClick.
     */
    public ActionClickListener(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }
}
