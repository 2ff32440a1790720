/*
 * One click listener is shared by many screens. The index given at construction selects which
 * branch of onClick runs, and target holds the screen, binding or fragment that the branch casts
 * to and acts on. The branches cover photo capture, navigation and back-stack pops, launching
 * view-model coroutines, copying text to the clipboard with a snackbar or icon, payment screen
 * switches and resets of a liveness fragment's views. The index and target type must agree,
 * because a mismatched pair throws ClassCastException on click. Any index outside 0 to 27 falls to
 * the CopyValueFragment branch.
 */
package app.selfie3;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;

import base.BaseCameraActivity;

import app.scope.hilt.Enter2FAFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.mivetix.wallet.MainActivity;
import com.mivetix.wallet.screens.camera.CameraActivity;
import com.mivetix.wallet.screens.history.SearchFragment;
import com.mivetix.wallet.screens.kyc.docs.IdentityDocumentFragment;
import com.mivetix.wallet.screens.kyc.issue.IssueViewModel;
import com.mivetix.wallet.screens.kyc.issue.OperatorMessageFragment;
import com.mivetix.wallet.screens.onboarding.SetupWalletIDFragment;
import com.mivetix.wallet.screens.registration.email.EmailVerificationFragment;
import com.mivetix.wallet.screens.registration.email.EmailVerificationViewModel;
import com.mivetix.wallet.screens.registration.signup.SignUpFragment;
import com.mivetix.wallet.screens.send.QRScannerActivity;
import com.mivetix.wallet.screens.send.SendOnboardingFragment;
import com.mivetix.wallet.screens.settings.SecuritySettingsFragment;
import com.mivetix.wallet.screens.settings.SettingsFragment;
import com.mivetix.wallet.screens.settings.UserSettingsFragment;
import com.mivetix.wallet.screens.setup2fa.Setup2FACodeFragment;
import com.mivetix.wallet.screens.setup2fa.Setup2FAFragment;
import com.mivetix.wallet.screens.setup2fa.Setup2FAValidationFragment;
import com.mivetix.wallet.screens.transaction.presentation.TransactionDetailedFragment;
import com.mivetix.wallet.screens.transaction.presentation.TransactionsFragment;
import com.ixrevan.sns.core.widget.SNSLivenessFaceView;
import com.ixrevan.sns.prooface.presentation.SNSLiveness3dFaceFragment;
import com.xgo.wallet.R;

import app.ui.KycNavigation;

import app.jalnedor.preview.PhotoDocumentPreviewFragment;
import app.jalnedor.preview.PhotoDocumentPreviewViewModel;

import androidx.navigation.NavController;

import app.support.SnackbarStyle;
import app.support.IntentUtils;
import app.support.ExtensionsKt;
import app.support.Snackbars;

import androidx.navigation.fragment.NavHostFragment;

import app.allavo.MrtdReadFragment;

import screens.kyc.status.IssueRequestTask;

import api.dto.UserInfoDto;

import app.kyc.listeners.CameraFragment;
import app.kyc.listeners.CameraViewModel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

import app.databinding.UserSettingsFragmentBinding;
import app.databinding.DetailScreenBinding;
import app.databinding.HistoryTransactionsFragmentBinding;
import app.databinding.SendFragmentBinding;

import kotlin.jvm.internal.Reflection;

import app.dashboard.DashboardFragment;

import app.vision.NfcCaptureController;

import app.verification2.CaptureState;

import app.payment.CountrySelectionFragment;
import app.payment.CopyValueFragment;
import app.payment.PaymentEvent;
import app.payment.PaymentFormFragment;
import app.payment.PaymentScreen;
import app.payment.PaymentState;
import app.payment.PaymentViewModel;
import app.payment.PopToRootFragment;
import app.payment.SelectPaymentMethodFragment;
import app.payment.SdkUtils;

import kotlin.reflect.KClass;

import u7.DelayedViewAction;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.camera.core.ImageCapture;

import androidx.core.content.ContextCompat;

import emailverification.VerificationRequestTask;

public final class ViewClickHandler implements View.OnClickListener {
    public final Object target;

    /**
     * This branch selector is fixed at construction, so one target object may be wrapped by
     * several handlers, each with a different index.
     */
    public final int index;

    public ViewClickHandler(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                CameraActivity activity = (CameraActivity) target;
                ImageCapture imageCapture = activity.imageCapture;
                // If no ImageCapture is bound yet, the click is ignored and the capturing flag
                // stays unchanged.
                if (imageCapture != null) {
                    // Capturing is flagged before the asynchronous takePicture. The result arrives
                    // later on CaptureCallback.
                    activity.getViewModel().isCapturing.setValue(Boolean.TRUE);
                    // getExternalMediaDirs can return an empty array, so only the first entry, if
                    // there is one, is used as the base directory.
                    File[] externalMediaDirs = activity.getExternalMediaDirs();
                    File mediaDir;
                    if (externalMediaDirs.length == 0) {
                        mediaDir = null;
                    } else {
                        mediaDir = externalMediaDirs[0];
                    }
                    File appDir = null;
                    if (mediaDir != null) {
                        String appName = activity.getResources().getString(R.string.app_name);
                        appDir = new File(mediaDir, appName);
                        appDir.mkdirs();
                    }
                    // Falls back to the app's private files directory when there is no media
                    // directory or the app-named folder still does not exist after mkdirs, whose
                    // result is not read.
                    File outputDir = appDir == null || !appDir.exists() ? activity.getFilesDir() : appDir;
                    // The name is the current time down to milliseconds plus .jpg, so taps in
                    // different milliseconds get distinct files. Locale.US keeps the digits the
                    // same whatever the device locale.
                    String fileName = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
                            .format(Long.valueOf(System.currentTimeMillis())) + ".jpg";
                    File photoFile = new File(outputDir, fileName);
                    // The photo is written asynchronously. The main executor makes CaptureCallback
                    // run on the UI thread, and the callback gets the same file so it knows where
                    // the image went.
                    imageCapture.takePicture(new ImageCapture.OutputFileOptions.Builder(photoFile).build(),
                            ContextCompat.getMainExecutor(activity), new CaptureCallback(activity, photoFile));
                }
                break;
            }
            case 1: {
                SearchFragment fragment = (SearchFragment) target;
                // Closes search by hiding the soft keyboard through the host activity, then
                // popping this fragment's navigation back stack.
                ExtensionsKt.hideKeyboard(fragment.requireActivity());
                NavHostFragment.findNavController(fragment).popBackStack();
                break;
            }
            case 2: {
                IdentityDocumentFragment fragment = (IdentityDocumentFragment) target;
                // Resets the fragment's document state first, then leaves the KYC flow through
                // this fragment's navigation controller.
                fragment.resetDocumentState();
                KycNavigation.exit(NavHostFragment.findNavController(fragment));
                break;
            }
            case 3: {
                OperatorMessageFragment fragment = (OperatorMessageFragment) target;
                // Input is disabled before the request coroutine starts. The coroutine runs in the
                // view model's scope on its dispatcher field, so it survives view recreation and
                // is cancelled when the view model is cleared.
                fragment.setInputEnabled(false);
                IssueViewModel model = fragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), model.dispatcher, CoroutineStart.DEFAULT,
                        new IssueRequestTask(model, null));
                break;
            }
            case 4: {
                DashboardFragment fragment = (DashboardFragment) target;
                FragmentActivity fragmentActivity = fragment.getActivity();
                // Settings opens only when the host is a MainActivity; a detached fragment or a
                // different host makes the click do nothing.
                MainActivity mainActivity = null;
                if (fragmentActivity instanceof MainActivity) {
                    mainActivity = (MainActivity) fragmentActivity;
                }
                if (mainActivity != null) {
                    KClass<?> settingsClass = Reflection.getOrCreateKotlinClass(SettingsFragment.class);
                    // The screen is identified by its Kotlin class and opened with an empty Bundle
                    // of arguments.
                    mainActivity.openScreen(settingsClass, new Bundle());
                }
                break;
            }
            // Indexes 5, 7, 8 and 16 only forward the click to a handler method on the fragment
            // itself.
            case 5:
                ((SetupWalletIDFragment) target).onNextClicked();
                break;
            case 6: {
                EmailVerificationFragment fragment = (EmailVerificationFragment) target;
                // This follows the same pattern as index 3: the loading state is shown, then the
                // verification request runs in the view model's scope on its dispatcher.
                fragment.setLoading(true);
                EmailVerificationViewModel model = fragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), model.dispatcher, CoroutineStart.DEFAULT,
                        new VerificationRequestTask(model, null));
                break;
            }
            case 7:
                ((SignUpFragment) target).onSignUpClicked();
                break;
            case 8:
                ((Enter2FAFragment) target).onConfirmClicked();
                break;
            case 9:
                ((QRScannerActivity) target).finish();
                break;
            case 10: {
                // Here the target is a view binding rather than a screen, so the handler reaches
                // the input field directly.
                SendFragmentBinding binding = (SendFragmentBinding) target;
                TextInputEditText inputField = binding.inputField;
                // The cursor moves to the end of the existing text before focusing and showing the
                // keyboard, so typing continues after what is already there.
                inputField.setSelection(inputField.length());
                binding.inputField.requestFocus();
                ExtensionsKt.showKeyboard(binding.inputField);
                break;
            }
            case 11:
                ((SendOnboardingFragment) target).dismiss();
                break;
            case 12: {
                SecuritySettingsFragment fragment = (SecuritySettingsFragment) target;
                NavController navController = NavHostFragment.findNavController(fragment);
                Bundle bundle = new Bundle();
                // Opens PIN setup as a change-PIN screen. The destination must read these exact
                // keys, and no navigation options or extras are passed.
                bundle.putBoolean("canBack", true);
                bundle.putInt("title", R.string.change_pin);
                bundle.putBoolean("compactMode", true);
                navController.navigate(R.id.action_to_setupPinFragment, bundle, null, null);
                break;
            }
            case 13: {
                UserSettingsFragment fragment = (UserSettingsFragment) target;
                UserInfoDto userInfo = fragment.getViewModel().getWalletLiveData().getValue();
                // Each check below exits silently: no wallet info yet, no wallet ID, a detached
                // fragment or no clipboard service all leave the clipboard untouched.
                if (userInfo != null) {
                    String walletId = userInfo.getWalletId();
                    if (walletId != null) {
                        Context context = fragment.getContext();
                        if (context != null) {
                            ConstraintLayout contentLayout =
                                    ((UserSettingsFragmentBinding) fragment.getBinding()).contentLayout;
                            String copiedMessage = context.getString(R.string.copied);
                            ClipboardManager manager =
                                    ContextCompat.getSystemService(context, ClipboardManager.class);
                            if (manager != null) {
                                manager.setPrimaryClip(ClipData.newPlainText("", walletId));
                                // The clip has an empty label, and the success snackbar appears
                                // only after the clip has been set.
                                Snackbars.show(contentLayout, copiedMessage, SnackbarStyle.SUCCESS);
                            }
                        }
                    }
                }
                break;
            }
            case 14: {
                Setup2FACodeFragment fragment = (Setup2FACodeFragment) target;
                NavController navController = NavHostFragment.findNavController(fragment);
                Bundle bundle = new Bundle();
                // Navigates to the QR step of 2FA setup with isSecured set to true.
                bundle.putBoolean("isSecured", true);
                navController.navigate(R.id.action_setup2FACodeFragment_to_QR2FAFragment, bundle, null, null);
                break;
            }
            case 15:
                // Passes the host activity and the authenticator app's package name to
                // IntentUtils.openApp; requireActivity throws if the fragment is detached.
                IntentUtils.openApp(((Setup2FAFragment) target).requireActivity(),
                        "com.google.android.apps.authenticator2");
                break;
            case 16:
                ((Setup2FAValidationFragment) target).onValidateClicked();
                break;
            case 17: {
                TransactionDetailedFragment fragment = (TransactionDetailedFragment) target;
                TextView textView = null;
                // Copies the text of the clicked view itself, so this index is meant for
                // TextViews; any other view type makes the click a no-op.
                if (view instanceof TextView) {
                    textView = (TextView) view;
                }
                if (textView != null) {
                    CharSequence text = textView.getText();
                    if (text != null) {
                        String value = text.toString();
                        if (value != null) {
                            Context context = fragment.getContext();
                            if (context != null) {
                                // The fragment's root view must be a CoordinatorLayout to serve as
                                // the snackbar anchor, otherwise the cast throws.
                                CoordinatorLayout rootLayout = (CoordinatorLayout) fragment.getBinding().getRoot();
                                String copiedMessage = context.getString(R.string.copied);
                                ClipboardManager manager =
                                        ContextCompat.getSystemService(context, ClipboardManager.class);
                                if (manager != null) {
                                    manager.setPrimaryClip(ClipData.newPlainText("", value));
                                    Snackbars.show(rootLayout, copiedMessage, SnackbarStyle.SUCCESS);
                                }
                            }
                        }
                    }
                }
                break;
            }
            // Clears the transactions search box by setting empty text on it.
            case 18:
                ((HistoryTransactionsFragmentBinding) ((TransactionsFragment) target).getBinding()).searchInput.setText("");
                break;
            case 19: {
                CameraFragment cameraFragment = (CameraFragment) target;
                CameraViewModel model = (CameraViewModel) cameraFragment.getViewModel();
                // Replaces the camera view model's state with a new CaptureState whose first three
                // arguments are null.
                model.updateState(new CaptureState(null, null, null, 31));
                break;
            }
            // Routes the click through the activity's back handling instead of finishing it
            // directly, so any overridden back behaviour still applies.
            case 20:
                ((BaseCameraActivity) target).onBackPressed();
                break;
            case 21: {
                PhotoDocumentPreviewFragment fragment = (PhotoDocumentPreviewFragment) target;
                // The preview is hidden before the view model is asked to retake.
                fragment.hidePreview();
                ((PhotoDocumentPreviewViewModel) fragment.getViewModel()).retake();
                break;
            }
            case 22: {
                MrtdReadFragment fragment = (MrtdReadFragment) target;
                FragmentActivity fragmentActivity = fragment.getActivity();
                NfcCaptureController controller = null;
                // Reading restarts only when the host activity implements NfcCaptureController,
                // and resetReading is always called before startReading.
                if (fragmentActivity instanceof NfcCaptureController) {
                    controller = (NfcCaptureController) fragmentActivity;
                }
                if (controller != null) {
                    controller.resetReading();
                    controller.startReading();
                }
                break;
            }
            case 23: {
                SNSLiveness3dFaceFragment fragment = (SNSLiveness3dFaceFragment) target;
                // Works on the views returned by D, w and v, skipping each one that is null, then
                // calls q and t on the fragment.
                View fadeInView = fragment.D();
                if (fadeInView != null) {
                    // Alpha is forced to 0 first, so the fade always runs from fully transparent
                    // to opaque even if the view was already visible.
                    fadeInView.setAlpha(0.0F);
                    fadeInView.animate().alpha(1.0F).start();
                }
                SNSLivenessFaceView faceView = fragment.w();
                if (faceView != null) {
                    faceView.f();
                }
                View hiddenView = fragment.v();
                if (hiddenView != null) {
                    hiddenView.setVisibility(View.GONE);
                }
                fragment.q();
                fragment.t();
                break;
            }
            case 24: {
                PopToRootFragment fragment = (PopToRootFragment) target;
                // Pops every entry above the first back-stack entry; flag 0 (not inclusive) keeps
                // that entry. The stack must hold at least one entry or the index lookup fails.
                fragment.getParentFragmentManager().popBackStack(
                        ((FragmentManager.BackStackEntry) fragment.getParentFragmentManager().getBackStackEntryAt(0)).getId(),
                        0);
                break;
            }
            case 25: {
                SelectPaymentMethodFragment fragment = (SelectPaymentMethodFragment) target;
                PaymentViewModel viewModel = fragment.getViewModel();
                PaymentState state = (PaymentState) viewModel.state.getValue();
                // An event carrying the current payment state is sent before the screen switch.
                // postValue queues the change for the main thread, unlike the immediate setValue
                // in index 26.
                viewModel.sendEvent(new PaymentEvent(1, 1, state, 14, null, 16));
                viewModel.screen.postValue(PaymentScreen.VIEW_VAULTED_PAYMENT_METHODS);
                break;
            }
            // setValue changes the screen at once, which requires the main thread; click callbacks
            // already run there.
            case 26:
                ((PaymentFormFragment) target).getViewModel().screen.setValue(PaymentScreen.SELECT_PAYMENT_METHOD);
                break;
            // Leaves country selection by popping the parent fragment manager's back stack.
            case 27:
                ((CountrySelectionFragment) target).getParentFragmentManager().popBackStack();
                break;
            // Every index not listed above lands here, including negatives and anything above 27,
            // so the target must be a CopyValueFragment.
            default: {
                CopyValueFragment fragment = (CopyValueFragment) target;
                boolean copied = SdkUtils.copyToClipboard(fragment, fragment.getBinding().valueText.getText().toString());
                TextView valueText = fragment.getBinding().valueText;
                // The field is disabled right after copying, and its end icon shows whether the
                // copy succeeded.
                valueText.setEnabled(false);
                Context context = fragment.requireContext();
                int iconRes = copied ? R.drawable.ic_copy_clipboard_success : R.drawable.ic_copy_clipboard_failed;
                valueText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(context, iconRes), null);
                // DelayedViewAction is scheduled on the field to run 3000 ms later through the
                // view's own message queue.
                valueText.postDelayed(new DelayedViewAction(valueText, 2), 3000L);
                break;
            }
        }
    }
}
