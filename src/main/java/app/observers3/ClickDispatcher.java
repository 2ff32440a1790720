/*
 * Routes clicks from many screens through one View.OnClickListener that switches on caseId. The
 * constructor stores a target object and a case number, and onClick casts the target to the type
 * that case expects before calling into it to navigate, dismiss, update a view model or start an
 * upload. A caseId paired with a target of a different type fails with a ClassCastException only
 * when the click happens. Every case returns right after its action, so no branch falls through,
 * and any caseId outside 0 to 18 reaches the default branch.
 */
package app.observers3;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import app.support.Resource;
import com.mivetix.wallet.screens.buy.CurrencyChooserFragment;
import com.mivetix.wallet.screens.camera.CameraActivity;
import com.mivetix.wallet.screens.camera.CameraActivityWithCrop;
import com.mivetix.wallet.screens.kyc.KycViewModel;
import com.mivetix.wallet.screens.kyc.phone.MobileNumberFragment;
import com.mivetix.wallet.screens.kyc.review.ReviewFragment;
import com.mivetix.wallet.screens.news.NewsDetailedFragment;
import com.mivetix.wallet.screens.password.PasswordResetFragment;
import com.mivetix.wallet.screens.send.SendCompleteFragment;
import com.mivetix.wallet.screens.send.SendFragment;
import com.mivetix.wallet.screens.send.SendOffchainFragment;
import com.mivetix.wallet.screens.send.SendOffchainViewModel;
import com.mivetix.wallet.screens.send.SendOwnAddressFragment;
import com.mivetix.wallet.screens.settings.MainSettingsFragment;
import com.mivetix.wallet.screens.settings.UserSettingsFragment;
import com.mivetix.wallet.screens.settings.renbeNia.RenbeNiaDialogFragment;
import com.mivetix.wallet.screens.setup2fa.Setup2FAQRDialog;
import com.mivetix.wallet.screens.transaction.presentation.TransactionDetailedFragment;
import com.xgo.wallet.R;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.ui.KycNavigation;
import app.send.ui.SendOwnAddressFragmentArgs;
import app.support.ActivityExtensions;
import app.support.BaseWalletFragment;
import app.support.FragmentExtensionsKt;
import androidx.navigation.fragment.NavHostFragment;
import selfie.preview.PreviewSelfieFragment;
import selfie.preview.PreviewSelfieViewModel;
import selfie.preview.UploadSelfieCoroutine;
import app.kyc.form.ItemClickHolder;
import app.databinding.CurrencyChooserBinding;
import app.logging.Logger2;
import ym.ResultFragment;
import ym.ResultViewModel;
import app.instructions.adapter.InstructionsCallbacks;

import java.io.File;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick; it is final, so one instance always runs the same
     * handler.
     */
    public final int caseId;
    /**
     * Held as Object, so its runtime type must match the cast made by the branch that caseId
     * selects.
     */
    public final Object target;

    public ClickDispatcher(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    // Each caseId stands for one click handler bound to the given target.
    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 0:
                {
                    CurrencyChooserFragment fragment = (CurrencyChooserFragment) target;
                    ((CurrencyChooserBinding) fragment.getBinding()).searchInput.setText(null);
                    return;
                }
            case 1:
                {
                    CameraActivity activity = (CameraActivity) target;
                    // Toggle between the two lenses
                    if (activity.lensFacing == 1) {
                        activity.lensFacing = 0;
                    } else {
                        activity.lensFacing = 1;
                    }
                    // Restarts the camera after the flip so it uses the new lensFacing value; for
                    // example 1 becomes 0, and 0 or any other value becomes 1.
                    activity.startCamera();
                    return;
                }
            case 2:
                ((InstructionsCallbacks) target).onShareClicked();
                return;
            case 3:
                {
                    MobileNumberFragment fragment = (MobileNumberFragment) target;
                    KycViewModel viewModel = (KycViewModel) fragment.kycViewModel.getValue();
                    // Moves the KYC flow forward through the fragment's own NavController.
                    KycNavigation.navigateNext(NavHostFragment.findNavController(fragment));
                    return;
                }
            case 4:
                {
                    ((ReviewFragment.ReviewItem) ((AdapterDelegateViewBindingViewHolder) target).getItem()).onClick.invoke();
                    return;
                }
            case 5:
                {
                    NewsDetailedFragment fragment = (NewsDetailedFragment) target;
                    NavHostFragment.findNavController(fragment).popBackStack();
                    return;
                }
            case 6:
                {
                    Fragment fragment = (PasswordResetFragment) target;
                    ComponentActivity activity = fragment.getActivity();
                    // getActivity returns null once the fragment is detached, and in that case the
                    // click does nothing.
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                    return;
                }
            case 7:
                {
                    SendCompleteFragment fragment = (SendCompleteFragment) target;
                    fragment.dismiss();
                    return;
                }
            case 8:
                {
                    SendFragment fragment = (SendFragment) target;
                    // Starts the QR scan with request code 200, then hides the soft keyboard of
                    // the host activity, which requireActivity demands is attached.
                    fragment.startQrScan(200);
                    ActivityExtensions.hideKeyboard(fragment.requireActivity());
                    return;
                }
            case 9:
                {
                    SendOffchainFragment fragment = (SendOffchainFragment) target;
                    SendOffchainViewModel model = fragment.getViewModel();
                    // The flag is written to the saved state handle before updateState is called.
                    model.getSavedStateHandle().set("KEY_OFFCHAIN_SEND", Boolean.FALSE);
                    model.updateState();
                    return;
                }
            case 10:
                {
                    SendOwnAddressFragment fragment = (SendOwnAddressFragment) target;
                    // The external-address result is sent under the caller's request id before
                    // the dialog closes.
                    FragmentExtensionsKt.setFragmentResult(fragment, SendOwnAddressFragment.SendAddressOption.ExternalAddressOption.INSTANCE,
                            fragment.getArgs().getRequestId());
                    fragment.dismiss();
                    return;
                }
            case 11:
                {
                    MainSettingsFragment fragment = (MainSettingsFragment) target;
                    // Navigates with an empty Bundle and with no navigation options or extras.
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_mainSettingsFragment_to_userSettingsFragment, new Bundle(), null, null);
                    return;
                }
            case 12:
                {
                    Fragment fragment = (UserSettingsFragment) target;
                    // Opens the cropping camera screen for a result under request code 32, which
                    // is delivered back to this fragment.
                    fragment.startActivityForResult(new Intent(fragment.requireContext(), CameraActivityWithCrop.class), 32);
                    return;
                }
            case 13:
                {
                    RenbeNiaDialogFragment fragment = (RenbeNiaDialogFragment) target;
                    NavHostFragment.findNavController(fragment).popBackStack();
                    return;
                }
            case 14:
                {
                    Setup2FAQRDialog dialog = (Setup2FAQRDialog) target;
                    dialog.dismiss();
                    return;
                }
            case 15:
                {
                    TransactionDetailedFragment fragment = (TransactionDetailedFragment) target;
                    fragment.getViewModel().onActionClicked();
                    return;
                }
            case 16:
                {
                    BaseWalletFragment fragment = (BaseWalletFragment) target;
                    // Calls the base class hook, so any BaseWalletFragment subclass can be the
                    // target of this case.
                    fragment.onCloseClicked();
                    return;
                }
            case 17:
                {
                    ResultFragment fragment = (ResultFragment) target;
                    ResultViewModel viewModel = fragment.getViewModel();
                    // Builds a fresh state from the view model and publishes it wrapped in a new
                    // Resource through the events holder.
                    viewModel.events.setValue(new Resource<>(viewModel.buildState()));
                    return;
                }
            case 18:
                {
                    PreviewSelfieFragment fragment = (PreviewSelfieFragment) target;
                    PreviewSelfieViewModel viewModel = fragment.getViewModel();
                    // The video file may be absent, and in that case control drops through to the
                    // error call below.
                    File file = viewModel.videoFile.getValue();
                    if (file != null) {
                        String phrase = viewModel.phrase;
                        // Upload only when a phrase is present
                        if (phrase != null && phrase.length() != 0) {
                            // Loading is switched on before the upload is launched.
                            viewModel.isLoading.setValue(Boolean.TRUE);
                            Logger2.log("Uploading video selfie fallback. File - " + file.getAbsolutePath() + ", Phrase - "
                                    + viewModel.phrase);
                            // Runs UploadSelfieCoroutine in the view model's scope, which is
                            // cancelled when the view model is cleared; the default start
                            // schedules it right away and this handler returns without waiting.
                            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                    new UploadSelfieCoroutine(viewModel, file, null));
                            return;
                        }
                    }
                    // Reached when the file is null or the phrase is null or empty; for example, a
                    // recorded file with a phrase of "" still ends here with setError(true).
                    viewModel.setError(true);
                    return;
                }
            default:
                {
                    // Catches every caseId not listed above, including negative values and values
                    // above 18, and passes the holder's item to its listener.
                    ItemClickHolder holder = (ItemClickHolder) target;
                    holder.listener.invoke(holder.item);
                    return;
                }
        }
    }
}
