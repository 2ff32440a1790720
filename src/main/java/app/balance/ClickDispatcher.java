/*
 * Dispatches a view click to one screen-specific action, chosen by a kind that is fixed at
 * construction along with the object the action runs on. Each branch casts target to the type its
 * kind expects, so a mismatched pair fails with ClassCastException only when the view is clicked.
 * Most branches navigate, write a flag or LiveData value on the target's view model, or launch a
 * coroutine in the view model's scope. Kind 21 carries the payment submit flow, and every kind
 * outside 0–21 falls to the default branch.
 */
package app.balance;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import com.mivetix.lilac.model.OtpVerification;
import com.mivetix.wallet.screens.camera.CameraActivity;
import com.mivetix.wallet.screens.instruction.InstructionsFragment;
import com.mivetix.wallet.screens.kyc.address.StateChooserFragment;
import com.mivetix.wallet.screens.kyc.phone.SMSFragment;
import com.mivetix.wallet.screens.onboarding.OnboardingFragment;
import com.mivetix.wallet.screens.password.PasswordResetFragment;
import com.mivetix.wallet.screens.pin.PinFragment;
import com.mivetix.wallet.screens.pin.PinViewModel;
import com.mivetix.wallet.screens.receive.ReceiveAddressQRFragment;
import com.mivetix.wallet.screens.registration.email.EmailVerificationFragment;
import com.mivetix.wallet.screens.registration.email.EmailVerificationViewModel;
import com.mivetix.wallet.screens.registration.singin.SignInFragment;
import com.mivetix.wallet.screens.send.SendFragment;
import com.mivetix.wallet.screens.settings.MainSettingsFragment;
import com.mivetix.wallet.screens.settings.SecuritySettingsFragment;
import com.mivetix.wallet.screens.settings.SettingsViewModel;
import com.mivetix.wallet.screens.settings.renbeNia.RenbeNiaFragment;
import com.mivetix.wallet.screens.setup2fa.Settings2FAFragment;
import com.mivetix.wallet.screens.setup2fa.Setup2FABackupFragment;
import com.mivetix.wallet.screens.swap.currencyPicker.NewWalletFragment;
import com.mivetix.wallet.screens.transaction.presentation.TransactionDetailedFragment;
import com.xgo.wallet.R;

import address.AddressField;
import app.analytics.Analytics;
import app.auth.BiometricKeyManager;
import app.payment.Address;
import app.databinding.CurrencyChooserBinding;
import app.databinding.CountryChooserBinding;
import intro.SnsIntroFragment;
import app.main.VerificationHost;
import app.payments.AddressUpdateCallback;
import app.payment.BindingHost;
import app.payments.CheckoutScreen;
import app.payments.CheckoutViewModel;
import app.payment.DummyResultSelectorFragment;
import app.payments.EventParams;
import app.payments.EventTracker;
import app.payments.FooterFragment;
import app.payments.LoadingState;
import app.payments.PaymentCallback;
import app.payments.PaymentFormViewModel;
import app.payments.PaymentUtils;
import app.payments.ScreenName;
import app.payments.TrackingEvent;
import app.pin.SignOutCoroutine;
import app.receive.QrShareCallback;
import app.sdk.SdkNavigator;
import app.settings2.BiometricAuthCallback;
import app.settings2.DisableBiometricLoginCoroutine;
import app.settings2.EmptyAction;
import app.settings2.SecurityToggleResetCallback;
import app.settings.SettingsActionCoroutine;
import app.support.BiometricAuth;
import app.support.BitmapSharing;
import app.support.ExtensionsKt;
import app.support.ViewBindingBottomSheet;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Click listener shared by several screens; {@code kind} selects the handler.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Object the selected branch acts on, such as an adapter, activity, fragment or payment host;
     * its concrete type must match kind.
     */
    public final Object target;
    /**
     * Selects the branch in onClick; 0–21 have their own cases, and any other value, negative
     * included, reaches the default.
     */
    public final int kind;
    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            // Asks the balance list adapter to refresh through its onRefresh function.
            case 0:
                ((BalanceListAdapter) target).onRefresh.invoke();
                break;
            // Clears the camera's capture result by writing null, so observers see an empty
            // result.
            case 1:
                ((CameraActivity) target).getViewModel().captureResult.setValue(null);
                break;
            // Closes the instructions screen by popping the navigation back stack; if nothing can
            // be popped, the click has no effect.
            case 2: {
                InstructionsFragment fragment = (InstructionsFragment) target;
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack();
                break;
            }
            case 3: {
                // Empties the state search field; TextView treats a null text as empty.
                ViewBindingBottomSheet fragment = (StateChooserFragment) target;
                ((CountryChooserBinding) fragment.getBinding()).searchInput.setText(null);
                break;
            }
            case 4: {
                Fragment fragment = (SMSFragment) target;
                // A detached fragment has no activity, so the click is ignored rather than
                // failing.
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 5: {
                OnboardingFragment fragment = (OnboardingFragment) target;
                // The onboarding flag (set at sign-up) is cleared before navigating, so the
                // onboarding screen is not shown again even if navigation fails.
                fragment.getViewModel().getSettingsStore().setShowOnboarding(false);
                // Navigates to the dashboard with an empty argument bundle and no navigation
                // options or extras.
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.action_onboardingFragment_to_dashboardFragment, new Bundle(), null, null);
                break;
            }
            case 6: {
                PasswordResetFragment fragment = (PasswordResetFragment) target;
                // Records in the SavedStateHandle that two-factor input should be used, so the
                // flag outlives recreation of the screen.
                fragment.getViewModel().getSavedStateHandle().set("KEY_USE_2FA", Boolean.TRUE);
                break;
            }
            case 7: {
                PinFragment fragment = (PinFragment) target;
                PinViewModel model = fragment.getViewModel();
                // Starts sign-out in the view model's scope on its ioDispatcher, so the work
                // leaves the main thread and is cancelled if the view model is cleared.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(model), model.ioDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new SignOutCoroutine(model, null));
                break;
            }
            case 8: {
                ReceiveAddressQRFragment fragment = (ReceiveAddressQRFragment) target;
                Bitmap qrBitmap = (Bitmap) fragment.getViewModel().qrBitmap.getValue();
                // The QR bitmap may not be generated yet; until it is, the share click does
                // nothing.
                if (qrBitmap != null) {
                    BitmapSharing.share(fragment.requireContext(), qrBitmap, new QrShareCallback(fragment));
                }
                break;
            }
            case 9: {
                EmailVerificationFragment fragment = (EmailVerificationFragment) target;
                EmailVerificationViewModel model = fragment.getViewModel();
                // The resend is triggered first. The host is then told that verification started,
                // but only if it implements VerificationHost.
                model.sendEmailManually();
                FragmentActivity activity = fragment.getActivity();
                VerificationHost host = null;
                if (activity instanceof VerificationHost) {
                    host = (VerificationHost) activity;
                }
                if (host != null) {
                    host.onVerificationStarted();
                }
                break;
            }
            case 10: {
                SignInFragment fragment = (SignInFragment) target;
                // Sets the same two-factor flag as the password reset branch, this time on the
                // sign-in view model's saved state.
                fragment.getViewModel().getSavedStateHandle().set("KEY_USE_2FA", Boolean.TRUE);
                break;
            }
            case 11: {
                SendFragment fragment = (SendFragment) target;
                // Passes 202 through to openScanner, then hides the keyboard on the hosting
                // activity.
                fragment.openScanner(202);
                ExtensionsKt.hideKeyboard(fragment.requireActivity());
                break;
            }
            case 12: {
                MainSettingsFragment fragment = (MainSettingsFragment) target;
                SettingsViewModel model = fragment.getViewModel();
                // Runs the settings action as a coroutine, the same way kind 7 runs sign-out.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(model), model.ioDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingsActionCoroutine(model, null));
                break;
            }
            case 13: {
                SecuritySettingsFragment fragment = (SecuritySettingsFragment) target;
                // Locks the biometric toggle first; postValue queues the write, so the lock lands
                // on the main thread after this handler returns.
                fragment.getViewModel().biometricToggleLocked.postValue(Boolean.TRUE);
                // Only an explicit FALSE starts enabling biometric login; TRUE or a still-unset
                // null value takes the disable path.
                if (kotlin.jvm.internal.Intrinsics.areEqual(fragment.getViewModel().biometricLoginEnabled.getValue(), Boolean.FALSE)) {
                    BiometricKeyManager keyManager = fragment.helper;
                    // The key is initialized before authentication starts, and the three callbacks
                    // are run on the executor held in mainExecutor.
                    keyManager.initKey();
                    BiometricAuth.authenticate(fragment.helper, fragment.requireActivity(),
                            (Executor) fragment.mainExecutor.getValue(), new BiometricAuthCallback(fragment),
                            new SecurityToggleResetCallback(fragment), new EmptyAction());
                } else {
                    SettingsViewModel model = fragment.getViewModel();
                    // Disabling needs no prompt and runs as a coroutine on the view model's
                    // ioDispatcher.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(model), model.ioDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new DisableBiometricLoginCoroutine(model, null));
                }
                break;
            }
            case 14: {
                RenbeNiaFragment fragment = (RenbeNiaFragment) target;
                // Closes this settings screen by popping the back stack.
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack();
                break;
            }
            case 15: {
                Fragment fragment = (Settings2FAFragment) target;
                // As in kind 4, a missing activity makes the click a no-op.
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 16: {
                Setup2FABackupFragment fragment = (Setup2FABackupFragment) target;
                // The analytics event is logged before navigation, so it is recorded even if
                // navigate throws.
                Analytics.logEvent(fragment.getViewModel().getAnalyticsTracker(), "wl_2fa_backup_code_step_confirm");
                androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                // Builds the argument for the email two-factor step, with null as the first field
                // and true as the second, stored under the key otpVerification.
                OtpVerification verification = new OtpVerification(null, true);
                Bundle bundle = new Bundle();
                // Parcelable is tried before Serializable. If OtpVerification were neither, the
                // bundle would stay empty and navigation would still proceed without the argument.
                if (Parcelable.class.isAssignableFrom(OtpVerification.class)) {
                    bundle.putParcelable("otpVerification", verification);
                } else if (Serializable.class.isAssignableFrom(OtpVerification.class)) {
                    bundle.putSerializable("otpVerification", (Serializable) (Object) verification);
                }
                navController.navigate(R.id.backupToEmail2FAVerificationFragment, bundle, null, null);
                break;
            }
            case 17: {
                // Empties the currency search field, as kind 3 does for states.
                ViewBindingBottomSheet fragment = (NewWalletFragment) target;
                ((CurrencyChooserBinding) fragment.getBinding()).searchInput.setText(null);
                break;
            }
            // Reloads the transaction details through the view model.
            case 18:
                ((TransactionDetailedFragment) target).getViewModel().refresh();
                break;
            case 19: {
                Fragment fragment = (SnsIntroFragment) target;
                FragmentActivity activity = fragment.getActivity();
                // The flow is finished only when the hosting activity implements SdkNavigator;
                // otherwise the click does nothing.
                SdkNavigator navigator = null;
                if (activity instanceof SdkNavigator) {
                    navigator = (SdkNavigator) activity;
                }
                if (navigator != null) {
                    navigator.finishFlow();
                }
                break;
            }
            // Delegates the whole click to the footer fragment.
            case 20:
                ((FooterFragment) target).onFooterClick();
                break;
            case 21: {
                BindingHost fragment = (BindingHost) target;
                PaymentFormViewModel form = fragment.formViewModel();
                // Submit is allowed only with a chosen payment method and an error list that is
                // present and empty; a null list blocks it just like a non-empty one.
                boolean canSubmit;
                if (form.paymentMethod != null) {
                    List errors = (List) form.formErrors.getValue();
                    canSubmit = errors != null && errors.isEmpty();
                } else {
                    canSubmit = false;
                }
                // When submit is blocked nothing happens at all: no loading state, no callback,
                // and the keyboard stays open.
                if (canSubmit) {
                    fragment.formViewModel().state.postValue(LoadingState.LOADING);
                    CheckoutViewModel checkout = fragment.checkoutViewModel();
                    // The same callback ends every path below, either invoked directly with null
                    // or handed to the address update.
                    PaymentCallback callback = new PaymentCallback(fragment, 2);
                    Map requirements = (Map) checkout.addressFieldRequirements().getValue();
                    // With no requirements map, or an empty one, payment proceeds at once without
                    // touching the billing address.
                    if (requirements != null && !requirements.isEmpty()) {
                        // Look for any address field that is marked as required.
                        Iterator iterator = requirements.values().iterator();
                        Object required;
                        // Stops at the first requirement value that is true. For example,
                        // {CITY=false, STATE=true} leaves required=true, while all-false values
                        // exhaust the iterator and leave null.
                        do {
                            if (!iterator.hasNext()) {
                                required = null;
                                break;
                            }
                            required = iterator.next();
                        } while (!(Boolean) required);
                        // If no field is required, the address is not sent and payment proceeds.
                        if (required != null) {
                            Map address = (Map) checkout.addressInput.getValue();
                            // If fields are required but no address was entered, payment still
                            // proceeds without an update.
                            if (address == null) {
                                callback.invoke(null);
                            } else {
                                // The country code is passed as entered, while every other field
                                // goes through PaymentUtils.normalize.
                                String countryCode = (String) address.get(AddressField.COUNTRY_CODE);
                                String firstName = PaymentUtils.normalize((String) address.get(AddressField.FIRST_NAME));
                                String lastName = PaymentUtils.normalize((String) address.get(AddressField.LAST_NAME));
                                String line1 = PaymentUtils.normalize((String) address.get(AddressField.ADDRESS_LINE_1));
                                String line2 = PaymentUtils.normalize((String) address.get(AddressField.ADDRESS_LINE_2));
                                String postalCode = PaymentUtils.normalize((String) address.get(AddressField.POSTAL_CODE));
                                String city = PaymentUtils.normalize((String) address.get(AddressField.CITY));
                                String state = PaymentUtils.normalize((String) address.get(AddressField.STATE));
                                // Address takes city before postal code, unlike the read order
                                // above. The update also receives an AddressUpdateCallback built
                                // from the payment callback and the checkout model.
                                CheckoutViewModel.updateBillingAddress$default(checkout,
                                        new Address(firstName, lastName, line1, line2, city, postalCode, countryCode, state),
                                        new AddressUpdateCallback(callback, checkout, 0), 2);
                            }
                        } else {
                            callback.invoke(null);
                        }
                    } else {
                        callback.invoke(null);
                    }
                    // The keyboard is hidden right after submission starts, whichever address path
                    // ran, and only while the fragment still has a view.
                    View root = fragment.getView();
                    if (root != null) {
                        PaymentUtils.hideKeyboard(root);
                    }
                }
                break;
            }
            default: {
                // Any unlisted kind treats target as the test-payment decision screen. It tracks
                // the decision event with the screen's payment method type, then sends the flow
                // back to payment method selection.
                DummyResultSelectorFragment fragment = (DummyResultSelectorFragment) target;
                ((EventTracker) fragment.eventTracker.getValue())
                        .track(new TrackingEvent(1, 1, ScreenName.PRIMER_TEST_PAYMENT_METHOD_DECISION_SCREEN, 1,
                                new EventParams(fragment.paymentMethodType())));
                fragment.flowViewModel().screenEvents.setValue(CheckoutScreen.SELECT_PAYMENT_METHOD);
                break;
            }
        }
    }
}
