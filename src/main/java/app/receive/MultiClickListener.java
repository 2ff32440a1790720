/*
 * A single View.OnClickListener type serves six unrelated click actions. The constructor stores
 * two untyped objects and an integer. On each click, onClick casts the two objects to the types
 * that this kind expects and then runs that action: copy to the clipboard, launch another app,
 * pick a currency, select a document, open a country picker, forward a payment value, or invoke a
 * generic callback. Nothing is checked when the listener is built, so a kind paired with objects
 * of the wrong types only fails with ClassCastException when the view is clicked.
 */
package app.receive;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.mivetix.wallet.screens.receive.ReceiveAddressTextView;
import com.mivetix.wallet.screens.setup2fa.Setup2FACodeFragment;
import com.ixrevan.sns.camera.photo.presentation.SNSCybeLorActivity;
import com.xgo.wallet.R;

import java.util.List;

import app.databinding.ErrorStateBinding;
import app.cybelor.CybeLorViewModel;
import app.core.domain.DocumentRepository;
import app.payment.PaymentEvent;
import app.payment.PaymentHandler;
import app.payment.PaymentRequestBase;
import app.sns.styles.AppServices;
import app.sns.styles.DocumentSelectionHandler;
import app.support.SnackbarStyle;
import app.support.SnackbarUtils;
import app.verification2.DocumentIdentifier;
import androidx.core.content.ContextCompat;
import currencypicker2.CurrencyPickerAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.countryselector.CountrySelector;
import app.sns.selection.SelectionResults;
import kotlin.Pair;
import ui.phone.CountrySelectListener;
import ui.phone.PhoneInputController;

/**
 * Click listener shared by several screens; {@code kind} selects the action and
 * how the two stored objects are interpreted.
 */
public final class MultiClickListener implements View.OnClickListener {
    /**
     * Callers must pass objects that match kind. For example, kind 1 needs a Setup2FACodeFragment
     * and an AdapterDelegateViewBindingViewHolder whose item is a ResolveInfo.
     */
    public MultiClickListener(Object textView, Object binding, int kind) {
        this.kind = kind;
        this.textView = textView;
        this.binding = binding;
    }

    public final int kind;
    public final Object textView;
    public final Object binding;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ReceiveAddressTextView textView = (ReceiveAddressTextView) this.textView;
                ErrorStateBinding binding = (ErrorStateBinding) this.binding;

                Context context = textView.getContext();

                // The snackbar is anchored on the errorState view of the binding, not on the
                // clicked view.
                AppCompatTextView container = (AppCompatTextView) binding.errorState;
                String text = String.valueOf(textView.getText());
                String copied = context.getString(R.string.copied);
                ClipboardManager clipboard = ContextCompat.getSystemService(context, ClipboardManager.class);
                // If the clipboard service is unavailable, nothing is copied and no snackbar is
                // shown.
                if (clipboard != null) {
                    // The clip carries an empty label, so only the text reaches other apps.
                    clipboard.setPrimaryClip(ClipData.newPlainText("", text));
                    SnackbarUtils.showSnackbar(container, copied, SnackbarStyle.SUCCESS, 8);
                }
            } break;

            case 1: {
                Setup2FACodeFragment fragment = (Setup2FACodeFragment) textView;
                // The holder's item is the ResolveInfo of the app to open, and its package name
                // picks the launch target.
                ResolveInfo resolveInfo = (ResolveInfo) ((AdapterDelegateViewBindingViewHolder) binding).getItem();
                String packageName = resolveInfo.activityInfo.packageName;

                Context context = fragment.getContext();
                // Each missing piece ends the click silently: a detached fragment, no package
                // manager, or a package without a launcher activity.
                if (context == null) return;
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) return;

                Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);
                if (launchIntent == null) return;

                fragment.startActivity(launchIntent);
            } break;

            case 2: {
                CurrencyPickerAdapter adapter = (CurrencyPickerAdapter) textView;
                AdapterDelegateViewBindingViewHolder currencyHolder = (AdapterDelegateViewBindingViewHolder) binding;

                // The coin callback runs only when the adapter has no selected position. Once a
                // position is set, further taps do nothing.
                if (adapter.getSelectedPosition() == null) {
                    ((Function2) adapter.getOnCoinClick()).invoke(currencyHolder.getItem(), currencyHolder.getPosition());
                }
            } break;

            case 3: {
                SNSCybeLorActivity activity = (SNSCybeLorActivity) textView;
                String documentType = (String) binding;

                CybeLorViewModel vm = activity.H();
                DocumentRepository.DocumentsState state = (DocumentRepository.DocumentsState) vm.getDocuments().getValue();
                // A selection needs both the loaded documents state and its country. If either is
                // null, no callback fires and no upload result is set.
                if (state == null) return;
                String country = state.country;
                if (country == null) return;

                DocumentSelectionHandler callback = AppServices.getSelectionCallback();
                // The process-wide selection callback is optional. The upload result below is set
                // whether or not it is present.
                if (callback != null) {
                    ((DocumentSelectionHandler) callback).handleSelection(new SelectionResults.DocumentSelected(country, documentType));
                }

                // setValue is synchronous, which is fine here because click handlers run on the
                // main thread.
                vm.getUploadResult().setValue(new Pair<>(country, new DocumentIdentifier(documentType)));
            } break;

            case 4: {
                List filtered = (List) textView;
                PhoneInputController phoneInputController = (PhoneInputController) binding;

                // The picker is opened with the caller's prefiltered list, and the chosen country
                // is routed back through CountrySelectListener to the phone input controller.
                new CountrySelector().show(
                        view.getContext(), filtered, new CountrySelectListener(phoneInputController));
            } break;

            case 5: {
                PaymentHandler paymentHandler = (PaymentHandler) textView;
                PaymentEvent event = (PaymentEvent) binding;
                // Only the event's value is passed on, not the event itself.
                paymentHandler.callback.invoke(event.value);
            } break;

            // Every kind other than 0 to 5 lands here, so textView must be a Function1 and binding
            // a PaymentRequestBase.
            default: {
                ((Function1) textView).invoke((PaymentRequestBase) binding);
            } break;
        }
    }
}
