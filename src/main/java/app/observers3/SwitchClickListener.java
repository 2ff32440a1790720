/*
 * Handles clicks for many unrelated screens by switching on kind, casting the single target to the
 * type each branch expects and calling into that fragment, dialog, activity, view holder or
 * service. Most branches navigate, dismiss a dialog, set a fragment result, start an intent or
 * update view model state. Kinds 7 and 14 also send analytics events. Kind and target are fixed in
 * the constructor, so the creator must pair each kind with a matching target type, or the cast
 * throws ClassCastException on click. Any kind not matched by 0 to 25 falls through to the
 * questionnaire branch.
 */
package app.observers3;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import com.mivetix.wallet.screens.buy.PrimerBuyFormFragment;
import com.mivetix.wallet.screens.kyc.KycViewModel;
import com.mivetix.wallet.screens.kyc.address.AddressFragment;
import com.mivetix.wallet.screens.kyc.docs.IdentityDocumentFragment;
import com.mivetix.wallet.screens.kyc.info.PersonalInfoFragment;
import com.mivetix.wallet.screens.kyc.issue.ContactUsFragment;
import com.mivetix.wallet.screens.kyc.review.ReviewFragment;
import com.mivetix.wallet.screens.market.MarketSort;
import com.mivetix.wallet.screens.market.MarketSortFragment;
import com.mivetix.wallet.screens.popup.PopupWrapperFragment;
import com.mivetix.wallet.screens.registration.EmailConfirmationDialog;
import com.mivetix.wallet.screens.registration.email.EmailVerificationFragment;
import com.mivetix.wallet.screens.send.QRScannerActivity;
import com.mivetix.wallet.screens.send.SendOffchainFragment;
import com.mivetix.wallet.screens.send.SendOffchainViewModel;
import com.mivetix.wallet.screens.send.SendOwnAddressFragment;
import com.mivetix.wallet.screens.settings.renbeNia.RenbeNiaDialogFragment;
import com.mivetix.wallet.screens.setup2fa.Setup2FACodeFragment;
import com.mivetix.wallet.screens.transaction.presentation.TransactionCreatedFragment;
import com.mivetix.wallet.screens.transaction.presentation.TransactionDetailedFragment;
import com.mivetix.wallet.screens.transfers.TransfersFragment;
import com.mivetix.wallet.screens.transfers.TransfersViewModel;
import com.mivetix.wallet.utils.AppUpdateService;
import com.otaliastudios.cameraview.CameraView;
import com.ixrevan.sns.presentation.screen.SNSAppActivity;
import com.ixrevan.sns.presentation.screen.questionnary.SNSQuestionnaireFragment;
import com.xgo.wallet.R;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import analytics.AnalyticsTracker;
import currencypicker2.ViewCallbacks;
import app.kyc.listeners.CameraFragment;
import app.kyc.listeners.CameraPermissionFragment;
import app.kyc.listeners.CameraPermissions;
import app.kyc.listeners.CameraViewModel;
import com.otaliastudios.cameraview.controls.Flash;
import kotlin.collections.MapsKt;
import app.support.BaseWalletFragment;
import app.support.ExtensionsKt;
import app.support.FragmentExtensionsKt;
import app.support.IntentUtils;
import app.support.SnackbarStyle;
import app.support.SnackbarUtils;
import androidx.core.content.ContextCompat;
import coroutines.CoroutineLauncher;
import app.databinding.ContactUsBinding;
import app.databinding.DetailScreenBinding;
import app.errors.IllegalStateFallback;
import app.sumsub.view.DateFieldView;
import app.kyc.hilt.IdentityDocumentFragmentArgs;
import app.ui.KycNavigationKt;
import app.logging.Logger2;
import app.market.ui.MarketSortFragmentArgs;
import navigation.NavHelper;
import androidx.core.content.PermissionChecker;
import sdkpermissions.PermissionMap;
import app.send.ui.SendOwnAddressFragmentArgs;
import app.verification3.SnsFragment;
import app.terms.TermsAndConditionsFragment;
import text.StringUtils;
import transferjobs.TransfersRefreshBlock;
import kotlin.Pair;

import java.util.Arrays;

/**
 * Click listener shared by several screens; {@code kind} selects the screen and {@code target} is its owner.
 */
public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; 0 to 25 have explicit cases and every other value uses the
     * default case.
     */
    public final int kind;
    /**
     * The object the chosen branch casts and acts on; its required type depends on kind.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // While the payment step shows, the click returns to the address step; otherwise it
            // leaves the form.
            case 0:
                PrimerBuyFormFragment buyFormFragment = (PrimerBuyFormFragment) target;
                int buyFormFlag = PrimerBuyFormFragment.defaultFlag;
                if (buyFormFragment.getViewModel().isPaymentShown.getValue().booleanValue()) {
                    buyFormFragment.getViewModel().returnToFirstStep();
                } else {
                    NavHelper.findNavController(buyFormFragment).navigateUp();
                }
                return;
            case 1:
                AddressFragment addressFragment = (AddressFragment) target;
                int addressValue = AddressFragment.INITIAL_VALUE;
                Bundle stateChooserArgs = new Bundle();
                stateChooserArgs.putInt("requestId", 2223);
                // The requestId 2223 goes into the argument bundle of the state chooser
                // destination, and navigation uses no options or extras.
                NavHelper.findNavController(addressFragment).navigate(R.id.action_kycAddressFragment_to_stateChooserFragment, stateChooserArgs, null, null);
                return;
            case 2:
                IdentityDocumentFragment documentFragment = (IdentityDocumentFragment) target;
                // The loading state of the next button is cleared first, on both the edit path and
                // the save path.
                documentFragment.setNextButtonLoading(false);
                // In edit mode the documents are not saved here and the screen only goes
                // back. If the fragment is detached, nothing happens.
                if (documentFragment.getNavArgs().getEditMode()) {
                    ComponentActivity documentActivity = documentFragment.getActivity();
                    if (documentActivity != null) {
                        documentActivity.onBackPressed();
                    }
                } else {
                    documentFragment.saveDocuments();
                    KycNavigationKt.navigateFromDocuments(NavHelper.findNavController(documentFragment));
                }
                return;
            case 3:
                PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) target;
                // Resolves the lazily created view model before leaving the step.
                KycViewModel personalInfoViewModel = personalInfoFragment.getKycViewModel();
                KycNavigationKt.navigateFromStep(NavHelper.findNavController(personalInfoFragment));
                return;
            case 4:
                ContactUsFragment contactUsFragment = (ContactUsFragment) target;
                ((ContactUsBinding) contactUsFragment.getBinding()).ivSend.setVisibility(View.INVISIBLE);
                ((ContactUsBinding) contactUsFragment.getBinding()).pbSend.setVisibility(View.VISIBLE);
                // Swaps the send icon for the progress bar and then shows a snackbar on the root
                // layout.
                SnackbarUtils.showSnackbar(((ContactUsBinding) contactUsFragment.getBinding()).layoutRoot, "Not yet implemented");
                return;
            case 5:
                ReviewFragment reviewFragment = (ReviewFragment) target;
                // Resolves the lazily created view model before leaving the step.
                KycViewModel reviewViewModel = reviewFragment.getKycViewModel();
                KycNavigationKt.navigateFromStep(NavHelper.findNavController(reviewFragment));
                return;
            case 6:
                // Here the target is a list view holder rather than a fragment, and the click runs
                // the bound review item's own onClick.
                ReviewFragment.ReviewFileItem reviewFileItem = (ReviewFragment.ReviewFileItem) ((AdapterDelegateViewBindingViewHolder) target).getItem();
                reviewFileItem.onClick.invoke();
                return;
            case 7:
                MarketSortFragment marketSortFragment = (MarketSortFragment) target;
                // Maps the selected sort to an analytics pair of sort type and direction. For
                // example, PRICE_DOWN gives ("price", "descending"), and DEFAULT gives ("default",
                // null), so the direction is sent as null. A constant without a case throws
                // IllegalStateFallback.
                MarketSort sort = (MarketSort) marketSortFragment.getViewModel().selectedSort.getValue();
                AnalyticsTracker analyticsTracker = marketSortFragment.getViewModel().analytics;
                Pair pair;
                switch (sort) {
                    case CHANGE_UP:
                        pair = new Pair("change", "ascending");
                        break;
                    case CHANGE_DOWN:
                        pair = new Pair("change", "descending");
                        break;
                    case DEFAULT:
                        pair = new Pair("default", null);
                        break;
                    case NAME_DOWN:
                        pair = new Pair("name", "descending");
                        break;
                    case NAME_UP:
                        pair = new Pair("name", "ascending");
                        break;
                    case POPULARITY_DOWN:
                        pair = new Pair("popularity", "descending");
                        break;
                    case POPULARITY_UP:
                        pair = new Pair("popularity", "ascending");
                        break;
                    case PRICE_DOWN:
                        pair = new Pair("price", "descending");
                        break;
                    case PRICE_UP:
                        pair = new Pair("price", "ascending");
                        break;
                    default:
                        throw new IllegalStateFallback();
                }
                analyticsTracker.track("wl_market_sort", MapsKt.mapOf(new Pair[]{new Pair("sort_type", pair.getFirst()), new Pair("direction", pair.getSecond())}));
                // The chosen sort is handed back as a fragment result under the requestId from the
                // arguments, and only then is the sheet dismissed.
                FragmentExtensionsKt.setFragmentResult(marketSortFragment, sort, marketSortFragment.getArgs().getRequestId());
                marketSortFragment.dismiss();
                return;
            case 8:
                EmailConfirmationDialog confirmationDialog = (EmailConfirmationDialog) target;
                int confirmationCode = EmailConfirmationDialog.requestCode;
                // Opens the mail app and then closes the dialog. Kind 9 opens the mail app the
                // same way but leaves its screen in place.
                IntentUtils.openEmailApp(confirmationDialog.requireActivity());
                confirmationDialog.dismiss();
                return;
            case 9:
                EmailVerificationFragment verificationFragment = (EmailVerificationFragment) target;
                IntentUtils.openEmailApp(verificationFragment.requireActivity());
                return;
            case 10:
                QRScannerActivity scannerActivity = (QRScannerActivity) target;
                Intent pickIntent = new Intent();
                pickIntent.setType("image/*");
                pickIntent.setAction("android.intent.action.GET_CONTENT");
                // Shows a chooser titled "Select Picture" for any image content. The result comes
                // back to the activity with request code 1212.
                scannerActivity.startActivityForResult(Intent.createChooser(pickIntent, "Select Picture"), 1212);
                return;
            case 11:
                SendOffchainFragment offchainFragment = (SendOffchainFragment) target;
                int offchainCode = SendOffchainFragment.DEFAULT_CODE;
                SendOffchainViewModel offchainViewModel = offchainFragment.getViewModel();
                // The offchain flag is stored in the SavedStateHandle, which outlives process
                // recreation, before send() starts.
                offchainViewModel.getSavedStateHandle().set("KEY_OFFCHAIN_SEND", Boolean.TRUE);
                offchainViewModel.send();
                return;
            case 12:
                SendOwnAddressFragment ownAddressFragment = (SendOwnAddressFragment) target;
                // Returns the singleton OwnAddressOption as the fragment result under the caller's
                // requestId, then closes the dialog.
                FragmentExtensionsKt.setFragmentResult(ownAddressFragment, SendOwnAddressFragment.SendAddressOption.OwnAddressOption.INSTANCE, ownAddressFragment.getArgs().getRequestId());
                ownAddressFragment.dismiss();
                return;
            case 13:
                RenbeNiaDialogFragment levelsFragment = (RenbeNiaDialogFragment) target;
                NavHelper.findNavController(levelsFragment).navigateUp();
                return;
            case 14:
                Setup2FACodeFragment setupFragment = (Setup2FACodeFragment) target;
                FragmentActivity setupActivity = setupFragment.getActivity();
                if (setupActivity != null) {
                    // The keyboard is hidden only when the fragment is attached. Navigation to the
                    // validation step and the analytics event happen in either case.
                    ExtensionsKt.hideKeyboard(setupActivity);
                }
                NavHelper.findNavController(setupFragment).navigate(R.id.action_setup2FACodeFragment_to_setup2FAValidationFragment, new Bundle(), null, null);
                setupFragment.getViewModel().analytics.track("wl_2fa_setup_validation_step", MapsKt.emptyMap());
                return;
            case 15:
                ((ViewCallbacks) target).onClick.invoke();
                return;
            case 16:
                TransactionCreatedFragment createdFragment = (TransactionCreatedFragment) target;
                createdFragment.dismiss();
                return;
            case 17:
                TransactionDetailedFragment detailedFragment = (TransactionDetailedFragment) target;
                int detailedIndex = TransactionDetailedFragment.defaultIndex;
                // Only a TextView can supply the payment id text; any other view makes the click
                // do nothing.
                TextView textView = view instanceof TextView ? (TextView) view : null;
                if (textView == null) {
                    return;
                }
                String label = detailedFragment.getString(R.string.payment_id);
                Context context = detailedFragment.getContext();
                if (context == null) {
                    return;
                }
                CoordinatorLayout coordinatorLayout = detailedFragment.getBinding().getRoot();
                // Spaces are stripped before copying, so a displayed "12 34 56" goes to the
                // clipboard as "123456" with the payment_id label.
                String paymentId = StringUtils.replace(textView.getText().toString(), " ", "", false);
                String copiedMessage = context.getString(R.string.copied);
                Object clipboard = ContextCompat.getSystemService(context, ClipboardManager.class);
                // The snackbar confirming the copy appears only when a ClipboardManager was
                // obtained; otherwise nothing is copied or shown.
                if (clipboard != null) {
                    ((ClipboardManager) clipboard).setPrimaryClip(ClipData.newPlainText(label, paymentId));
                    SnackbarUtils.showSnackbar(coordinatorLayout, copiedMessage, SnackbarStyle.SUCCESS);
                    return;
                } else {
                    return;
                }
            case 18:
                TransfersFragment transfersFragment = (TransfersFragment) target;
                int transfersCursor = TransfersFragment.INITIAL_CURSOR;
                TransfersViewModel transfersViewModel = transfersFragment.getViewModel();
                // Starts the refresh block in viewModelScope on the view model's dispatcher, so
                // the coroutine is cancelled when the view model is cleared.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(transfersViewModel), transfersViewModel.dispatcher, 0, new TransfersRefreshBlock(transfersViewModel, null), 2);
                return;
            case 19:
                ((AppUpdateService) target).getUpdateManager().completeUpdate();
                return;
            case 20:
                BaseWalletFragment walletFragment = (BaseWalletFragment) target;
                int walletState = BaseWalletFragment.INITIAL_STATE;
                // Tries three ways to leave, in order: pop the nav back stack; failing that,
                // dismiss a PopupWrapperFragment found two parents up; failing that, finish the
                // activity. If the fragment is detached at that point, nothing happens.
                if (NavHelper.findNavController(walletFragment).popBackStack()) {
                    return;
                }
                Fragment parentFragment = walletFragment.getParentFragment();
                Fragment grandParentFragment = parentFragment == null ? null : parentFragment.getParentFragment();
                PopupWrapperFragment popupWrapperFragment = grandParentFragment instanceof PopupWrapperFragment ? (PopupWrapperFragment) grandParentFragment : null;
                if (popupWrapperFragment != null) {
                    popupWrapperFragment.dismiss();
                    return;
                }
                Activity walletActivity = walletFragment.getActivity();
                if (walletActivity != null) {
                    walletActivity.finish();
                    return;
                }
                return;
            case 21:
                CameraFragment cameraFragment = (CameraFragment) target;
                CameraView cameraView = cameraFragment.getCameraView();
                // Without a camera view or a current flash value the click is ignored.
                if (cameraView == null) {
                    return;
                }
                Flash flash = cameraView.getFlash();
                if (flash == null) {
                    return;
                }
                CameraViewModel cameraViewModel = (CameraViewModel) cameraFragment.getViewModel();
                Logger2.e("On Toggle Flash is clicked");
                Flash torch = Flash.TORCH;
                // Toggles the torch: TORCH becomes OFF, and any other current mode becomes TORCH.
                // The new mode is written to the view model rather than to the camera view.
                cameraViewModel.flashMode.setValue(flash == torch ? Flash.OFF : torch);
                return;
            case 22:
                CameraPermissionFragment permissionFragment = (CameraPermissionFragment) target;
                int permissionCode = CameraPermissionFragment.REQUEST_CODE;
                // Only the first entry of CameraPermissions.REQUIRED is checked, but a denial
                // requests the whole array with request code 0.
                String[] permissions = Arrays.copyOf(CameraPermissions.REQUIRED, 1);
                boolean allGranted = true;
                for (String permission : permissions) {
                    Integer minSdk = PermissionMap.minSdkVersions.getOrDefault(permission, null);
                    // Permissions that do not exist on the running SDK are skipped.
                    if (minSdk == null || Build.VERSION.SDK_INT >= minSdk.intValue()) {
                        boolean granted;
                        try {
                            // Granted means checkSelfPermission returned 0, PERMISSION_GRANTED. A
                            // RuntimeException from the check counts as not granted, and the loop
                            // stops at the first denial.
                            granted = PermissionChecker.checkSelfPermission(permissionFragment.requireContext(), permission) == 0;
                        } catch (RuntimeException e) {
                            granted = false;
                        }
                        if (!granted) {
                            allGranted = false;
                            break;
                        }
                    }
                }
                if (allGranted) {
                    permissionFragment.onPermissionsGranted();
                } else {
                    permissionFragment.requestPermissions(CameraPermissions.REQUIRED, 0);
                }
                return;
            case 23:
                DateFieldView dateFieldView = (DateFieldView) target;
                int inputFlags = DateFieldView.DEFAULT_INPUT_FLAGS;
                dateFieldView.showDatePicker();
                return;
            case 24:
                TermsAndConditionsFragment termsFragment = (TermsAndConditionsFragment) target;
                TermsAndConditionsFragment.Companion termsCompanion = TermsAndConditionsFragment.Companion;
                // Pops the parent fragment manager's back stack directly rather than going through
                // the nav controller.
                termsFragment.getParentFragmentManager().popBackStack();
                return;
            case 25:
                SnsFragment snsFragment = (SnsFragment) target;
                FragmentActivity snsActivity = snsFragment.getActivity();
                // The call below runs only when the host activity is an SNSAppActivity; under any
                // other host the click is ignored.
                SNSAppActivity snsAppActivity = snsActivity instanceof SNSAppActivity ? (SNSAppActivity) snsActivity : null;
                if (snsAppActivity == null) {
                    return;
                }
                snsAppActivity.m();
                return;
            default:
                SNSQuestionnaireFragment questionnaireFragment = (SNSQuestionnaireFragment) target;
                SNSQuestionnaireFragment.Companion questionnaireCompanion = SNSQuestionnaireFragment.Companion;
                // Any kind outside 0 to 25 lands here, so the target must be an
                // SNSQuestionnaireFragment. The follow-up call runs only when the check on the
                // fragment returns true.
                if (questionnaireFragment.r(null)) {
                    questionnaireFragment.n().k(true);
                    return;
                }
                return;
        }
    }

    /**
     * Nothing is validated here, so a kind paired with the wrong target type only fails when the
     * view is clicked.
     */
    public SwitchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
