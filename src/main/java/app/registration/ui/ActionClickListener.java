/*
 * Runs one of 25 click actions on a stored target, so a single listener class serves many screens.
 * onClick switches on actionId, casts target to the type that branch expects and calls into it.
 * Ids 0 to 23 have their own branches; every other value, including negative ones, falls to the
 * dummy payment result branch. The two final fields are the only state, so a listener acts on the
 * same target for its whole life. A target of the wrong runtime type throws ClassCastException
 * only when the view is clicked, not when the listener is built.
 */
package app.registration.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.support.Resource;
import app.databinding.MarketFragmentBinding;
import app.instructions.adapter.InstructionsCallbacks;
import app.kyc.form.DropdownViewHolder;
import app.kyc.hilt.BaseDocumentFragment;
import app.kyc.info.SavePersonalInfoCoroutine;
import app.payment.BankSelectionFragment;
import app.payment.BaseFormFragment;
import app.payment.BindingHost;
import app.payment.CheckoutViewModel;
import app.payment.DummyPaymentMethod;
import app.payment.DummyResultSelectorFragment;
import app.payment.FlowRequest;
import app.payment.FlowType;
import app.payment.PaymentMethod;
import app.payment.PaymentMethodConfigDataResponse;
import app.payment.DummyPaymentDecision;
import app.payment.PaymentTypeSelection;
import app.sheet.SimpleBottomSheet;
import app.state.StateHolder;
import app.state.StateViewModel;
import app.support.ExtensionsKt;
import app.support.SnackbarStyle;
import app.support.SnackbarUtils;
import app.ui.KycNavigationKt;
import app.verification3.CheckVerificationCodeViewModel;
import app.verification3.ConfirmationCodeFragment;
import app.verification3.ResendCodeTimer;
import app.verification3.SendCodeCoroutine;
import api.dto2.OtpResponse;
import app.market.ui.MarketFragment;
import questionnaire.SendCodeResult;
import selfie.preview.SelfiePreviewFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.mivetix.wallet.screens.kyc.docs.ProofOfAddressFragment;
import com.mivetix.wallet.screens.kyc.info.PersonalInfoFragment;
import com.mivetix.wallet.screens.kyc.info.PersonalInfoViewModel;
import com.mivetix.wallet.screens.news.NewsDetailedFragment;
import com.mivetix.wallet.screens.password.PasswordResetFragment;
import com.mivetix.wallet.screens.registration.singin.SignInFragment;
import com.mivetix.wallet.screens.send.SendFragment;
import com.mivetix.wallet.screens.settings.MainSettingsFragment;
import com.mivetix.wallet.screens.setup2fa.Setup2FABackupFragment;
import com.mivetix.wallet.screens.setup2fa.Setup2FAConfirmationDialog;
import com.mivetix.wallet.screens.transaction.presentation.TransactionDetailedFragment;
import com.ixrevan.sns.core.widget.SNSDateInputLayout;
import com.xgo.wallet.R;

/**
 * Shared click listener; {@code actionId} selects what a click on the view does with {@code target}.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Every branch dereferences this object, so it must be non-null, and its runtime type must
     * match the branch that actionId selects.
     */
    public final Object target;
    public final int actionId;

    public ActionClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target=target;
    }
    @Override
    public final void onClick(View it) {
        switch (actionId) {

            case 0:

                // The items are cleared before refresh, so refresh runs over the emptied list.
                RegistrationSteps registrationSteps = (RegistrationSteps) target;
                registrationSteps.items.clear();
                registrationSteps.refresh();


                return;

            case 1:
                InstructionsCallbacks instructionsCallbacks = (InstructionsCallbacks) target;

                instructionsCallbacks.onCopyAllClicked();


                return;

            case 2:
                // The target must be a ProofOfAddressFragment even though only
                // BaseDocumentFragment members are used; passing any other document fragment
                // throws ClassCastException.
                BaseDocumentFragment fragment = (ProofOfAddressFragment) target;

                fragment.getKycViewModel();
                // Back navigation goes through the fragment's NavController, so the fragment must
                // be hosted in a navigation graph when it is clicked.
                KycNavigationKt.navigateToPreviousKycStep(androidx.navigation.fragment.FragmentKt.findNavController(fragment));


                return;

            case 3:
                PersonalInfoFragment infoFragment = (PersonalInfoFragment) target;
                infoFragment.setLoading(false);
                PersonalInfoViewModel viewModel = infoFragment.getViewModel();

                // The save is launched in the view model's scope with the view model's own
                // dispatcher, so its lifetime follows the view model, not the fragment's view.
                coroutines.CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher, 0,
                        new SavePersonalInfoCoroutine(viewModel, null), 2);




                return;
            case 4:
                ((kotlin.jvm.functions.Function0)target).invoke();
                return;

            case 5:
                MarketFragment marketFragment = (MarketFragment) target;
                // Nothing happens unless the search field has focus. When it does, the keyboard is
                // hidden, then the text is emptied and focus dropped, so a second click does
                // nothing.
                if (((MarketFragmentBinding)marketFragment.getBinding()).searchField.isFocused()) {

                    ExtensionsKt.hideKeyboard(marketFragment.requireActivity());

                    ((MarketFragmentBinding)marketFragment.getBinding()).searchField.setText((CharSequence)"");
                    ((MarketFragmentBinding)marketFragment.getBinding()).searchField.clearFocus();

                }
                return;

            case 6:
                NewsDetailedFragment detailedFragment = (NewsDetailedFragment) target;
                Intent intent = new Intent();

                // This is a plain-text ACTION_SEND carrying the article URL. Wrapping it in a
                // chooser with a null title makes Android show the app picker every time instead
                // of using a remembered default.
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT",
                        detailedFragment.getArgs().article.getUrl());

                intent.setType("text/plain");
                detailedFragment.startActivity(Intent.createChooser(intent, (CharSequence)null));


                return;

            case 7:
                PasswordResetFragment passwordResetFragment = (PasswordResetFragment) target;

                // Writes false under KEY_USE_2FA in the view model's SavedStateHandle, so the
                // value survives process recreation; case 8 writes the same key for the sign-in
                // screen.
                passwordResetFragment.getViewModel().getSavedStateHandle().set("KEY_USE_2FA", Boolean.FALSE);


                return;

            case 8:
                SignInFragment signInFragment = (SignInFragment) target;

                signInFragment.getViewModel().getSavedStateHandle().set("KEY_USE_2FA", Boolean.FALSE);


                return;

            case 9:
                SendFragment sendFragment = (SendFragment) target;
                // The scan is started before the keyboard is hidden. requireActivity throws
                // IllegalStateException if the fragment is no longer attached.
                sendFragment.startQrScan(201);
                ExtensionsKt.hideKeyboard(sendFragment.requireActivity());



                return;

            case 10:
                MainSettingsFragment mainSettingsFragment = (MainSettingsFragment) target;


                // Navigates by action id with an empty argument bundle and with no NavOptions or
                // navigator extras.
                androidx.navigation.fragment.FragmentKt.findNavController(mainSettingsFragment
                ).navigate(
                        R.id.action_mainSettingsFragment_to_devicesFragment,
                        new Bundle(), null, null);


                return;

            case 11:
                Setup2FABackupFragment backupFragment = (Setup2FABackupFragment) target;

                // A missing response or a null backup password becomes "", so the clipboard gets
                // an empty clip instead of failing. For example, if getValue() returns null, then
                // response is null and backupCode ends up as "".
                OtpResponse response = (OtpResponse)backupFragment.getViewModel().getBackupCode().getValue();
                String backupCode = (response != null ? response.getBackupPassword() : null);
                if (backupCode == null) {
                    backupCode = "";
                }

                ClipboardManager clipboardManager = androidx.core.content.ContextCompat.getSystemService(
                        (Context)backupFragment.requireContext(), ClipboardManager.class);
                // If there is no clipboard service, nothing is copied and no snackbar appears. If
                // there is one, the snackbar shows only while the fragment still has a view.
                if (clipboardManager != null) {
                    ClipboardManager it2 =clipboardManager;
                    it2.setPrimaryClip(ClipData.newPlainText((CharSequence)"Backup code", (CharSequence)backupCode));
                    View view = backupFragment.getView();
                    if (view != null) {
                        SnackbarUtils.showSnackbarRes(view, R.string.copied, SnackbarStyle.SUCCESS);
                    }
                }

                return;


            case 12:
                Setup2FAConfirmationDialog confirmationDialog = (Setup2FAConfirmationDialog) target;

                confirmationDialog.dismiss();
                return;

            case 13:
                TransactionDetailedFragment transactionDetailedFragment = (TransactionDetailedFragment) target;

                transactionDetailedFragment.getViewModel().reload();
                return;

            case 14:
                SNSDateInputLayout sNSDateInputLayout = (SNSDateInputLayout) target;

                sNSDateInputLayout.H();
                return;

            case 15:
                SimpleBottomSheet bottomSheet = (SimpleBottomSheet) target;

                bottomSheet.dismiss();


                return;
            case 16:
                ConfirmationCodeFragment fragment1 = (ConfirmationCodeFragment) target;

                ((ResendCodeTimer) fragment1.resendCodeTimer.getValue()).start();
                TextInputLayout codeLayout = fragment1.getCodeLayout();
                if (codeLayout != null) {
                    TextInputLayout layout = codeLayout;
                    layout.setError((CharSequence)null);
                }
                CheckVerificationCodeViewModel viewModel2 = fragment1.getViewModel();
                // result is read without a null check, so the view model must have set it before
                // this button can be clicked; a null code or token in it becomes "".
                SendCodeResult sendCodeResult = viewModel2.result;

                String code = sendCodeResult.getCode();
                if (code == null) {
                    code = "";
                }
                SendCodeResult result = viewModel2.result;

                String token = result.getToken();
                if (token == null) {
                    token = "";
                }

                SendCodeCoroutine sendCodeCoroutine = new SendCodeCoroutine(viewModel2, code, token, null);
                // Unlike case 3, no dispatcher is added here, so the coroutine runs with whatever
                // context the view model scope already carries.
                coroutines.CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, 0, sendCodeCoroutine, 3);
                return;

            case 17:
                // Republishes the current state wrapped in a Resource. setValue delivers to
                // observers at once on the main thread, which is where clicks arrive.
                StateViewModel stateViewModel = (StateViewModel) ((StateHolder) target).viewModel.getValue();
                stateViewModel.resultLiveData.setValue(new Resource(stateViewModel.getState()));
                return;

            case 18:
                SelfiePreviewFragment selfiePreviewFragment = (SelfiePreviewFragment) target;

                selfiePreviewFragment.getViewModel().capture();
                return;

            case 19:
                ((Runnable) target).run();
                return;

            case 20:
                DropdownViewHolder dropdownViewHolder = (DropdownViewHolder)
                        target;

                // The holder's item is read at click time, not when the listener was built, and
                // passed to the focus callback.
                dropdownViewHolder.onFocused.invoke(dropdownViewHolder.item);
                return;

            case 21:
                BankSelectionFragment bankSelectionFragment = (BankSelectionFragment) target;


                CheckoutViewModel checkoutViewModel = bankSelectionFragment.getCheckoutViewModel();
                FlowType flowState = FlowType.BANK_SELECTION_LIST;
                // A null at any step of selectedMethod, then config, then type leaves methodSelect
                // null, and the request is then dispatched without a payment type.
                PaymentMethod paymentMethod =
                        (PaymentMethod)bankSelectionFragment.getViewModel().selectedMethod.getValue();


                PaymentMethodConfigDataResponse config = null;
                if (paymentMethod != null) {
                    config = paymentMethod.config;
                }
                PaymentTypeSelection methodSelect = null;
                if (config != null) {

                    if (config.type != null) {
                        methodSelect = new PaymentTypeSelection((String)config.type);
                    }
                }

                // The flow request is dispatched first, and only then is this screen popped off
                // the parent back stack.
                checkoutViewModel.dispatch( (new FlowRequest(1,
                        1,
                        flowState,
                        1,
                        methodSelect)));
                bankSelectionFragment.getParentFragmentManager().popBackStack();


                return;

            case 22:
                BindingHost bindingHost = (BindingHost) target;

                CheckoutViewModel checkoutViewModel2 = bindingHost.getCheckoutViewModel();
                // Unlike cases 21 and 23, the flow type comes from the host's current flow state,
                // and the payment type is always null.
                FlowRequest request = (new FlowRequest(1, 1,
                        bindingHost.getFlowState().getFlowType(),
                        1, (PaymentTypeSelection)null, 16));
                checkoutViewModel2.dispatch(request);
                bindingHost.getParentFragmentManager().popBackStack();
                // postValue clears errors asynchronously on the main thread, so observers see null
                // only after this handler has returned.
                bindingHost.getCheckoutViewModel().errors.postValue(null);
                return;

            case 23:
                BaseFormFragment baseFormFragment = (BaseFormFragment) target;

                CheckoutViewModel checkoutViewModel3 = baseFormFragment.getCheckoutViewModel();
                FlowType checkoutFlowState = FlowType.DYNAMIC_FORM;

                PaymentMethodConfigDataResponse methodConfig=null;

                    // This uses the same null chain as case 21, but reads the form view model and
                    // dispatches DYNAMIC_FORM.
                    PaymentMethod paymentMethod1 = (PaymentMethod)baseFormFragment
                            .getFormViewModel().selectedMethod.getValue();

                    if (paymentMethod1 != null){
                         methodConfig = paymentMethod1.config;

                    }



                PaymentTypeSelection methodSelection =  null;

                if (methodConfig != null) {

                    if (methodConfig.type != null) {
                        methodSelection = new PaymentTypeSelection((String)methodConfig.type);
                    }
                }

                checkoutViewModel3.dispatch(new FlowRequest(1,
                        1,
                        checkoutFlowState,
                        1,
                        (PaymentTypeSelection)methodSelection));
                baseFormFragment.getParentFragmentManager().popBackStack();


                return;
            default:
                 DummyResultSelectorFragment dummyResultSelectorFragment = (DummyResultSelectorFragment) target;



                // The pop comes first, so the screen closes even when no method is selected. The
                // payment steps below run only when a method is selected.
                dummyResultSelectorFragment.getParentFragmentManager().popBackStack();
                PaymentMethod paymentMethod2 = (PaymentMethod)dummyResultSelectorFragment.getPaymentViewModel().selectedPaymentMethod.getValue();
                if (paymentMethod2 != null) {

                    DummyPaymentDecision result2 = dummyResultSelectorFragment.getSelectedResult();
                    PaymentMethod it3 = paymentMethod2;
                    // A selected method that is not a DummyPaymentMethod throws
                    // IllegalStateException, after the back stack pop has already been requested.
                    if (!(it3 instanceof DummyPaymentMethod)) {

                        throw new IllegalStateException("Your selected payment method, not support dummy result for " + it3);

                    }
                    ((DummyPaymentMethod)it3).applyResult(result2);
                    // The chosen result is applied to the method before it is selected and
                    // confirmed, so confirm acts on that outcome.
                    dummyResultSelectorFragment.getDummyViewModel().select(paymentMethod2);
                    dummyResultSelectorFragment.getDummyViewModel().confirm();
                }
                return;

        }

    }
}
