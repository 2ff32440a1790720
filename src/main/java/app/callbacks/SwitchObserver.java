/*
 * Routes each LiveData value to one screen action, picked by the kind given at construction; each
 * branch casts the stored receiver and the incoming value to the types that branch expects.
 * Branches cover PIN, 2FA, onboarding and email navigation, KYC document, address and phone
 * screens, card input fields for a Primer checkout form, camera results, clipboard copying and
 * applicant verification screens. Kinds 0 to 28 have their own cases, and any other kind falls
 * through to the applicant field error branch. One instance keeps one receiver for all emissions,
 * so each observed stream needs its own instance with the matching kind.
 */
package app.callbacks;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.TextKeyListener;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;

import com.mivetix.lilac.model.OtpVerification;
import com.mivetix.wallet.MainActivity;
import com.mivetix.wallet.MainViewModel;
import com.mivetix.wallet.data.kyc.KycFile;
import com.mivetix.wallet.data.response.AddressResponse;
import com.mivetix.wallet.screens.buy.PrimerBuyFormFragment;
import com.mivetix.wallet.screens.camera.CameraActivity;
import com.mivetix.wallet.screens.camera.CameraActivitySelfie;
import com.mivetix.wallet.screens.kyc.address.AddressFragment;
import com.mivetix.wallet.screens.kyc.docs.DocumentViewModel;
import com.mivetix.wallet.screens.kyc.info.PersonalInfoFragment;
import com.mivetix.wallet.screens.kyc.phone.MobileNumberFragment;
import com.mivetix.wallet.screens.onboarding.OnboardingFragment;
import com.mivetix.wallet.screens.pin.PinActivity;
import com.mivetix.wallet.screens.pin.PinFragment;
import com.mivetix.wallet.screens.pin.SetupPinFragment;
import com.mivetix.wallet.screens.receive.ReceiveFragment;
import com.mivetix.wallet.screens.registration.email.EmailVerificationFragment;
import com.mivetix.wallet.screens.registration.email.EmailVerificationViewModel;
import com.mivetix.wallet.screens.registration.signup.SignUpFragment;
import com.mivetix.wallet.screens.scope.ScopeActivity;
import com.mivetix.wallet.screens.settings.SecuritySettingsFragment;
import com.mivetix.wallet.screens.settings.devices.DevicesFragment;
import com.mivetix.wallet.screens.setup2fa.Create2FAFragment;
import com.mivetix.wallet.screens.setup2fa.Settings2FAFragment;
import com.mivetix.wallet.screens.transaction.presentation.TransactionDetailedFragment;
import com.mivetix.wallet.screens.wallet.WalletPagerFragment;
import com.ixrevan.sns.presentation.screen.SNSAppActivity;
import com.xgo.wallet.R;

import app.country.Country;
import app.databinding.EmailFormBinding;
import app.databinding.EmailVerificationBinding;
import app.email.ConfirmEmailContinuation;
import app.email.EmailVerificationArgs;
import app.kyc.model.AllFiles;
import app.kyc.model.KycInfo;
import app.model.DimensionUtils;
import app.observers3.FieldErrorClearer;
import app.onboarding.UserInitialFragmentArgs;
import app.settings.AppSettings;
import app.scope.hilt.ScopeActivityArgs;
import app.support.BaseWalletFragment;
import app.support.ExtensionsKt;
import app.support.SnackbarStyle;
import app.support.SnackbarUtils;

import news.NewsCurrenciesFragment;

import com.mivetix.wallet.ui.BaseChartFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Shared LiveData observer; kind selects which screen callback handles the value.
public final class SwitchObserver implements Observer {
    /**
     * A kind that does not match the receiver's type throws ClassCastException on the first
     * emitted value, not at construction.
     */
    public final int kind;
    public final Object receiver;

    @Override
    public final void onChanged(Object value) {
        // Declared up front but used only by kind 28's visibility step; it stays null when the
        // fragment has no view.
        TextView textView = null;
        switch (kind) {
            case 0:
                {
                    MainActivity mainActivity = (MainActivity) receiver;
                    OtpVerification otpVerification = (OtpVerification) value;
                    // Null emissions are ignored, so clearing the source value does not reopen
                    // settings.
                    if (otpVerification != null) {
                        mainActivity.openSettings(otpVerification, null);
                    }
                    return;
                }
            case 1:
                {
                    PrimerBuyFormFragment primerBuyFormFragment = (PrimerBuyFormFragment) receiver;
                    Boolean isValid = (Boolean) value;
                    // Unboxing means a null value throws NullPointerException before any field is
                    // built or hidden.
                    boolean booleanValue = isValid;
                    if (booleanValue) {
                        EmailFormBinding emailFormBinding = primerBuyFormFragment.cardInputBinding;
                        if (emailFormBinding == null) {
                            emailFormBinding = null;
                        }
                        // When the card data returns no list, the loop below sees an empty list
                        // and builds no fields. The content is still shown, and setInputElements
                        // still gets the empty list.
                        Iterable inputTypes = primerBuyFormFragment.getCardData().listRequiredInputElementTypes(io.primer.android.components.PrimerHeadlessUniversalCheckout.PAYMENT_CARD);
                        if (inputTypes == null) {
                            inputTypes = kotlin.collections.CollectionsKt.emptyList();
                        }
                        // Presizes the list to the collection's size, or 10 when the size is not
                        // known.
                        ArrayList inputs = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(inputTypes, 10));
                        for (io.primer.android.components.domain.core.models.PrimerInputElementType inputType : (Iterable<io.primer.android.components.domain.core.models.PrimerInputElementType>) inputTypes) {
                            Context context = primerBuyFormFragment.requireContext();
                            io.primer.android.components.ui.widgets.PrimerEditText input;
                            // Ordinals 1, 2, 3, 6 and 7 map to the card number, expiry, CVV,
                            // cardholder name and postal code widgets. Any other required type
                            // throws, so the whole form fails to build instead of leaving a field
                            // out.
                            switch (inputType.ordinal()) {
                                case 1:
                                    input = new io.primer.android.components.ui.widgets.PrimerCardNumberEditText(context, null);
                                    break;
                                case 2:
                                    input = new io.primer.android.components.ui.widgets.PrimerExpiryEditText(context, null);
                                    break;
                                case 3:
                                    input = new io.primer.android.components.ui.widgets.PrimerCvvEditText(context, null);
                                    break;
                                case 6:
                                    input = new io.primer.android.components.ui.widgets.PrimerCardholderNameEditText(context);
                                    break;
                                case 7:
                                    input = new io.primer.android.components.ui.widgets.PrimerPostalCodeEditText(context);
                                    break;
                                default:
                                    throw new IllegalStateException("Selected input type is not supported.");
                            }
                            // Each field gets its own listener, built from its input type and the
                            // form binding, so input events can update the form's error display.
                            input.setPrimerInputElementListener(new FieldErrorClearer(inputType, emailFormBinding));
                            inputs.add(input);
                        }
                        // The new list replaces any earlier pendingItems, and it is the list later
                        // passed to setInputElements.
                        primerBuyFormFragment.pendingItems = inputs;
                        Iterator iterator = inputs.iterator();
                        int index = 0;
                        // Fields are placed by position, not by type. Index 0 goes to the number
                        // container, 1 to the expiry container with a 7-character limit, 2 to the
                        // CVV container and 3 to the name container in capitals. Index 4 or above
                        // is styled but not added to any container. Example: required types
                        // number, expiry, CVV, name, postal code give indexes 0 to 3 placed and
                        // the postal code field left out.
                        while (true) {
                            if (!iterator.hasNext()) {
                                // Runs only once the iterator is exhausted. It hands the fields
                                // over and hides the error view as INVISIBLE, which keeps
                                // its layout space.
                                primerBuyFormFragment.getCardData().setInputElements((List) primerBuyFormFragment.pendingItems);
                                EmailFormBinding emailFormBinding2 = primerBuyFormFragment.cardInputBinding;
                                (emailFormBinding2 == null ? null : emailFormBinding2).errorView.setVisibility(View.INVISIBLE);
                                break;
                            }
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // The index is negative only after int overflow, which throws instead
                            // of placing a field at a wrong slot.
                            if (index < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            io.primer.android.components.ui.widgets.elements.PrimerInputElement element = (io.primer.android.components.ui.widgets.elements.PrimerInputElement) next;
                            // Every element built above is a PrimerEditText subtype, so this cast
                            // gives a field for each of them.
                            io.primer.android.components.ui.widgets.PrimerEditText field = element instanceof io.primer.android.components.ui.widgets.PrimerEditText ? (io.primer.android.components.ui.widgets.PrimerEditText) element : null;
                            if (field == null) {
                                break;
                            }
                            field.setTextAppearance(R.style.TextInputEditText500PrimaryColor);
                            field.setBackground(null);
                            field.setGravity(Gravity.BOTTOM);
                            field.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
                            // The minimum height is 60 dp converted to pixels for the current
                            // display.
                            field.setMinHeight(DimensionUtils.toPixels(ExtensionsKt.dpToPx(60)));
                            if (index != 0) {
                                if (index != 1) {
                                    if (index != 2) {
                                        if (index == 3) {
                                            ViewGroup viewGroup = emailFormBinding.nameContainer;
                                            // The AllCaps filter makes typed or pasted text
                                            // uppercase, and the key listener capitalizes every
                                            // character on entry.
                                            field.setFilters(new InputFilter.AllCaps[]{new InputFilter.AllCaps()});
                                            field.setKeyListener(TextKeyListener.getInstance(false, TextKeyListener.Capitalize.CHARACTERS));
                                            viewGroup.addView(field);
                                        }
                                    } else {
                                        emailFormBinding.cvvContainer.addView(field);
                                    }
                                } else {
                                    ViewGroup viewGroup2 = emailFormBinding.expiryContainer;
                                    field.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(7)});
                                    viewGroup2.addView(field);
                                }
                            } else {
                                emailFormBinding.numberContainer.addView(field);
                            }
                            index = nextIndex;
                        }
                    }
                    // These two steps run for both true and false. False hides the content and the
                    // footer, while true shows the content and shows the footer only when the view
                    // model allows a new card.
                    EmailFormBinding emailFormBinding3 = primerBuyFormFragment.cardInputBinding;
                    (emailFormBinding3 == null ? null : emailFormBinding3).content.setVisibility(booleanValue ? View.VISIBLE : View.GONE);
                    EmailFormBinding emailFormBinding4 = primerBuyFormFragment.cardInputBinding;
                    (emailFormBinding4 != null ? emailFormBinding4 : null).footer.setVisibility((primerBuyFormFragment.getViewModel().isNewCardAllowed() && booleanValue) ? View.VISIBLE : View.GONE);
                    return;
                }
            // Kind 2 passes the captured image Uri to the camera activity's preview.
            case 2:
                ((CameraActivity) receiver).showPreview((Uri) value);
                return;
            case 3:
                {
                    CameraActivitySelfie cameraActivitySelfie = (CameraActivitySelfie) receiver;
                    Uri uri = (Uri) value;
                    Intent intent = new Intent();
                    intent.setData(uri);
                    // The captured image's Uri is returned as the intent data before the activity closes.
                    cameraActivitySelfie.setResult(Activity.RESULT_OK, intent);
                    cameraActivitySelfie.finish();
                    return;
                }
            case 4:
                {
                    AddressFragment addressFragment = (AddressFragment) receiver;
                    Country country = (Country) value;
                    // postValue hands the country to the main thread later, so the selection
                    // updates on a later frame even when called from there.
                    addressFragment.getViewModel().getSelectedCountry().postValue(country);
                    return;
                }
            case 5:
                {
                    DocumentViewModel documentViewModel = (DocumentViewModel) receiver;
                    KycInfo kycInfo = (KycInfo) value;
                    // A null KycInfo leaves all three file lists unchanged.
                    if (kycInfo != null) {
                        AllFiles files = kycInfo.getFiles();
                        List identity = files.getIdentity();
                        // Each list is copied into a new ArrayList before posting, so the LiveData
                        // holds a separate list object. A file type missing from the view model's
                        // map is skipped.
                        ArrayList identityCopy = new ArrayList<>(identity);
                        MutableLiveData identityData = documentViewModel.getFilesByType().get(KycFile.Type.IDENTITY);
                        if (identityData != null) {
                            identityData.postValue(identityCopy);
                        }
                        List address = files.getAddress();
                        ArrayList addressCopy = new ArrayList<>(address);
                        MutableLiveData addressData = documentViewModel.getFilesByType().get(KycFile.Type.ADDRESS);
                        if (addressData != null) {
                            addressData.postValue(addressCopy);
                        }
                        List selfie = files.getSelfie();
                        ArrayList selfieCopy = new ArrayList<>(selfie);
                        MutableLiveData selfieData = documentViewModel.getFilesByType().get(KycFile.Type.SELFIE);
                        if (selfieData != null) {
                            selfieData.postValue(selfieCopy);
                        }
                    }
                    return;
                }
            case 6:
                {
                    PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) receiver;
                    Boolean isLoading = (Boolean) value;
                    // The progress indicator shows only while loading; a null value throws
                    // NullPointerException on unboxing.
                    personalInfoFragment.getBinding().nextProgress.setVisibility(!isLoading.booleanValue() ? View.GONE : View.VISIBLE);
                    return;
                }
            case 7:
                {
                    MobileNumberFragment mobileNumberFragment = (MobileNumberFragment) receiver;
                    Boolean isEnabled = (Boolean) value;
                    // The phone number field follows the emitted flag, so input is locked while it
                    // is false.
                    mobileNumberFragment.getBinding().mobileNumberInput.mobileNumber.setEnabled(isEnabled);
                    return;
                }
            case 8:
                ((NewsCurrenciesFragment) receiver).onNewsLoaded((List) value);
                return;
            case 9:
                {
                    OnboardingFragment onboardingFragment = (OnboardingFragment) receiver;
                    // The emitted value is unused; every emission opens the 2FA setup confirmation
                    // dialog.
                    androidx.navigation.fragment.NavHostFragment.findNavController(onboardingFragment)
                            .navigate(R.id.action_onboardingFragment_to_setup2FAConfirmationDialog, new Bundle(), null, null);
                    return;
                }
            case 10:
                {
                    PinFragment pinFragment = (PinFragment) receiver;
                    // Clears the stored last pause time before leaving the PIN screen.
                    AppSettings appSettings = pinFragment.preferences;
                    (appSettings == null ? null : appSettings).setLastPauseTime(null);
                    // A standalone PinActivity closes with a fade; inside the main navigation
                    // graph the PIN screen navigates on instead.
                    if (pinFragment.getActivity() instanceof PinActivity) {
                        pinFragment.closeWithFade();
                    } else {
                        androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(pinFragment);
                        androidx.navigation.ActionOnlyNavDirections directions;
                        // Ready to proceed is checked here before the disclaimer, the reverse of
                        // the order used from startFragment. So a ready view model goes to
                        // onboarding even when the disclaimer flag is set.
                        if (((MainViewModel) pinFragment.mainViewModelLazy.getValue()).isReadyToProceed()) {
                            directions = new androidx.navigation.ActionOnlyNavDirections(R.id.action_pinFragment_to_onboardingFragment);
                        } else {
                            MainViewModel mainViewModel = (MainViewModel) pinFragment.mainViewModelLazy.getValue();
                            directions = mainViewModel.getFeatureFlags().isDisclaimerRequired() && mainViewModel.getConnectivityChecker().isOnline()
                                    ? new androidx.navigation.ActionOnlyNavDirections(R.id.action_pinFragment_to_disclaimerFragment)
                                    : new androidx.navigation.ActionOnlyNavDirections(R.id.action_pinFragment_to_mainFragment);
                        }
                        navController.navigate(directions);
                        // The second navigation runs after the first, so userInitialFragment opens
                        // on top of the chosen target with the migration and wallet ID setup flags
                        // as arguments.
                        if (pinFragment.getViewModel().showWalletIdSetup || pinFragment.getViewModel().showMigration) {
                            androidx.navigation.fragment.NavHostFragment.findNavController(pinFragment)
                                    .navigate(R.id.userInitialFragment, new UserInitialFragmentArgs(false, pinFragment.getViewModel().showMigration, pinFragment.getViewModel().showWalletIdSetup).toBundle(), null,
                                    null);
                        }
                    }
                    return;
                }
            case 11:
                ((SetupPinFragment) receiver).refresh();
                return;
            case 12:
                {
                    ReceiveFragment receiveFragment = (ReceiveFragment) receiver;
                    AddressResponse address = (AddressResponse) value;
                    // The address is kept in the view model's SavedStateHandle under
                    // KEY_CURRENT_ADDRESS, and reads of the saved address must use the same key.
                    receiveFragment.getViewModel().getSavedStateHandle().set("KEY_CURRENT_ADDRESS", address);
                    return;
                }
            case 13:
                {
                    EmailVerificationFragment emailVerificationFragment = (EmailVerificationFragment) receiver;
                    String email = (String) value;
                    emailVerificationFragment.setIconLoading(false);
                    // The inbox view and email text are set first, so they show even when no code
                    // follows.
                    emailVerificationFragment.showCheckInbox();
                    ((EmailVerificationBinding) emailVerificationFragment.getBinding()).email.setText(email);
                    String code = EmailVerificationArgs.fromBundle(emailVerificationFragment.requireArguments()).code;
                    // A code in the fragment arguments starts confirmation right away, without
                    // waiting for the user.
                    if (code != null) {
                        emailVerificationFragment.setTitleAndMessage(R.string.verifying, null);
                        // The loading icon, verifying title and hidden resend, top button and
                        // image keep the user from resending while confirmation runs.
                        // ConfirmEmailContinuation gets the view model and code and runs in
                        // viewModelScope with its exception handler.
                        emailVerificationFragment.setIconLoading(true);
                        ((EmailVerificationBinding) emailVerificationFragment.getBinding()).resend.setVisibility(View.GONE);
                        ((EmailVerificationBinding) emailVerificationFragment.getBinding()).topButton.setVisibility(View.GONE);
                        ((EmailVerificationBinding) emailVerificationFragment.getBinding()).image.setVisibility(View.GONE);
                        EmailVerificationViewModel viewModel = emailVerificationFragment.getViewModel();
                        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.getExceptionHandler(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ConfirmEmailContinuation(viewModel, code, null));
                    }
                    return;
                }
            case 14:
                {
                    SignUpFragment signUpFragment = (SignUpFragment) receiver;
                    Country country = (Country) value;
                    // A null country clears the selector instead of keeping the previous choice.
                    if (country != null) {
                        signUpFragment.getBinding().countrySelectView.setCountry(country);
                    } else {
                        signUpFragment.getBinding().countrySelectView.clear();
                    }
                    return;
                }
            case 15:
                {
                    ScopeActivity scopeActivity = (ScopeActivity) receiver;
                    // The value is unused. Each emission opens the 2FA screen inside navHost and
                    // passes along the activity's own navigation arguments.
                    androidx.navigation.Navigation.findNavController(scopeActivity, R.id.navHost)
                            .navigate(R.id.action_global_to_scope2FAFragment, scopeActivity.getNavArgs().toBundle(), null, null);
                    return;
                }
            case 16:
                {
                    SecuritySettingsFragment securitySettingsFragment = (SecuritySettingsFragment) receiver;
                    Boolean isBiometricEnabled = (Boolean) value;
                    // The switch follows the stored biometric setting; a null value throws
                    // NullPointerException on unboxing.
                    securitySettingsFragment.getBinding().biometricSwitch.setChecked(isBiometricEnabled);
                    return;
                }
            case 17:
                ((DevicesFragment) receiver).showDevices((List) value);
                return;
            case 18:
                {
                    Create2FAFragment create2FAFragment = (Create2FAFragment) receiver;
                    Boolean isLoading = (Boolean) value;
                    // The form is disabled while loading and enabled again when loading ends.
                    create2FAFragment.setFormEnabled(!isLoading);
                    return;
                }
            case 19:
                {
                    Settings2FAFragment settings2FAFragment = (Settings2FAFragment) receiver;
                    androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(settings2FAFragment);
                    Bundle bundle = new Bundle();
                    // isSecured is always true when this route opens the 2FA creation screen.
                    bundle.putBoolean("isSecured", true);
                    navController.navigate(R.id.toCreate2FAFragment, bundle, null, null);
                    return;
                }
            // Kind 20 passes the emitted list unchanged to a Kotlin function supplied as the
            // receiver.
            case 20:
                {
                    ((kotlin.jvm.functions.Function1) receiver).invoke((List) value);
                    return;
                }
            case 21:
                {
                    TransactionDetailedFragment transactionDetailedFragment = (TransactionDetailedFragment) receiver;
                    kotlin.Pair pair = (kotlin.Pair) value;
                    Context context = transactionDetailedFragment.requireContext();
                    // The pair's first part is the clip label and the second part is the copied
                    // text. Without a clipboard service nothing is copied and no snackbar shows,
                    // and a fragment without a view copies silently.
                    ClipboardManager clipboardManager = androidx.core.content.ContextCompat.getSystemService(context, ClipboardManager.class);
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(ClipData.newPlainText((CharSequence) pair.getFirst(), (CharSequence) pair.getSecond()));
                        View view = transactionDetailedFragment.getView();
                        if (view != null) {
                            SnackbarUtils.INSTANCE.showSnackbarRes(view, R.string.copied, SnackbarStyle.SUCCESS, com.google.android.material.snackbar.Snackbar.LENGTH_SHORT);
                        }
                    }
                    return;
                }
            // Kinds 22 to 24 forward the value to the chart, wallet pager or wallet fragment
            // method with no checks.
            case 22:
                ((BaseChartFragment) receiver).setCoinSymbol((String) value);
                return;
            case 23:
                ((WalletPagerFragment) receiver).updateCoins((List) value);
                return;
            case 24:
                ((BaseWalletFragment) receiver).handleCancellation((String) value);
                return;
            case 25:
                {
                    app.kyc.listeners.CameraFragment cameraFragment = (app.kyc.listeners.CameraFragment) receiver;
                    Boolean isVisible = (Boolean) value;
                    View previewView = cameraFragment.getPreviewView();
                    // A fragment without a preview view ignores the value.
                    if (previewView != null) {
                        // The preview is hidden as INVISIBLE, so it keeps its layout space.
                        previewView.setVisibility(!isVisible.booleanValue() ? View.INVISIBLE : View.VISIBLE);
                    }
                    return;
                }
            case 26:
                {
                    SNSAppActivity snsAppActivity = (SNSAppActivity) receiver;
                    app.verification2.Agreement agreement = (app.verification2.Agreement) value;
                    // The value, even null, is stored in x().u. Only a non-null agreement is also
                    // written to the private sns_data preferences under sns_agreement, as the
                    // string from x().e().i(agreement).
                    snsAppActivity.x().u = agreement;
                    if (agreement != null) {
                        SharedPreferences sharedPreferences = snsAppActivity.getApplicationContext().getSharedPreferences("sns_data", 0);
                        if (sharedPreferences != null) {
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putString("sns_agreement", snsAppActivity.x().e().i(agreement));
                            // apply writes the preferences in the background and does not report
                            // failure.
                            edit.apply();
                        }
                    }
                    return;
                }
            case 27:
                {
                    sm.a_2 listFragment = (sm.a_2) receiver;
                    List items = (List) value;
                    cm.a_2 adapter = listFragment.q();
                    // The adapter's d list is cleared and refilled with the new items, and the
                    // whole list is redrawn.
                    adapter.d.clear();
                    adapter.d.addAll(items);
                    adapter.notifyDataSetChanged();
                    return;
                }
            case 28:
                {
                    um.a_2 statusFragment = (um.a_2) receiver;
                    Integer status = (Integer) value;
                    View view2 = statusFragment.getView();
                    TextView textView2 = view2 != null ? (TextView) view2.findViewById(R.id.sns_status_title) : null;
                    if (textView2 != null) {
                        // Status 0 or null clears the title text. Any other status sets the text
                        // built for that status.
                        textView2.setText((status != null && status.intValue() != 0) ? ml.e_2.a(statusFragment.l(status.intValue()), statusFragment.requireContext()) : null);
                    }
                    // The title is looked up again for the visibility step. Trace: status 0 clears
                    // the text and hides the title; null clears the text and shows it; 5 sets the
                    // text built for 5 and shows it.
                    View view3 = statusFragment.getView();
                    if (view3 != null) {
                        textView = (TextView) view3.findViewById(R.id.sns_status_title);
                    }
                    if (textView != null) {
                        // Status 0 hides the title as INVISIBLE. Null or any other status
                        // shows it.
                        textView.setVisibility((status != null && status.intValue() == 0) ? View.INVISIBLE : View.VISIBLE);
                    }
                    return;
                }
            default:
                {
                    // Kinds above 28 and negative kinds reach this branch. Here the receiver must
                    // be a MapHolder and the value a list of field errors.
                    applicant.datadoc.MapHolder dataFragment = (applicant.datadoc.MapHolder) receiver;
                    List errors = (List) value;
                    for (applicant.datadoc.SNSApplicantDataDocumentViewModel.FieldError fieldError : (List<applicant.datadoc.SNSApplicantDataDocumentViewModel.FieldError>) errors) {
                        ViewGroup container = dataFragment.fieldsContainer();
                        // A null container skips placing this error on a field, but the alert
                        // below still shows.
                        if (container != null) {
                            int index = 0;
                            while (true) {
                                app.sumsub.view.ApplicantDataFieldView fieldView;
                                // Children are scanned in order, and the first one whose tag
                                // equals the error's field gets the localized message. Each child
                                // is cast to ApplicantDataFieldView, so any other child type
                                // throws ClassCastException. An error with no matching field
                                // changes nothing.
                                if (index < container.getChildCount()) {
                                    int nextIndex = index + 1;
                                    View childAt = container.getChildAt(index);
                                    if (childAt == null) {
                                        throw new IndexOutOfBoundsException();
                                    }
                                    fieldView = (app.sumsub.view.ApplicantDataFieldView) childAt;
                                    if (!kotlin.jvm.internal.Intrinsics.areEqual(fieldView.getTag(), fieldError.getField())) {
                                        index = nextIndex;
                                        continue;
                                    }
                                } else {
                                    fieldView = null;
                                }
                                if (fieldView != null) {
                                    fieldView.setError(dataFragment.localize(fieldError.getMessageRes()));
                                }
                                break;
                            }
                        }
                    }
                    // Any non-empty list shows one alert with the localized validation failure
                    // message and an OK button that only dismisses it. An empty list shows no
                    // alert and leaves existing field errors unchanged.
                    if (!errors.isEmpty()) {
                        com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(dataFragment.requireContext(), 0);
                        CharSequence message = dataFragment.localize(R.string.sns_data_alert_validationFailed);
                        dialogBuilder.setMessage(message);
                        dialogBuilder.setPositiveButton(dataFragment.localize(R.string.sns_alert_action_ok), null);
                        dialogBuilder.create().show();
                    }
                    return;
                }
        }
    }

    /**
     * Keeps the receiver as a plain Object; its type is checked only by the cast in the branch
     * that kind selects.
     */
    public SwitchObserver(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }
}
