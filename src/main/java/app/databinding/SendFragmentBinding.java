/*
 * Binds the send screen's view tree to typed fields so screen code can reach each widget without
 * doing its own ID lookups. inflate builds the layout detached, optionally adds it to a parent,
 * and hands the root to bind. bind checks every required ID in a fixed order and either returns a
 * fully populated binding or throws naming the first ID it could not find. Most views are final
 * constructor fields; the rest are public mutable fields that bind assigns right after
 * construction. Several accessors return the same view objects under a second name, so a change
 * through either name affects one widget.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mivetix.wallet.screens.send.SendMessageInput;
import com.mivetix.wallet.utils.views.PopupNestedScrollView;
import com.xgo.wallet.R;

public final class SendFragmentBinding implements ViewBinding {

    /**
     * Found under R.id.amountInput; getAddress() hands out this same object, so text set through
     * either name lands in one field.
     */
    public final TextInputEditText amountInput;

    /**
     * Found under R.id.noteInput. It is also returned by getAddressAmount() and copied into
     * inputField by bind, giving three routes to one view.
     */
    public final TextInputEditText noteInput;

    public final AppCompatTextView balanceLabel;

    /**
     * Found under R.id.feeLabel and returned again by getAddressAmountHint().
     */
    public final AppCompatTextView feeLabel;

    public final AppCompatButton scanButton;

    public final ConstraintLayout feeLayout;

    public final MaterialButton maxButton;

    public final ConstraintLayout amountLayout;

    public final ProgressBar loadingBar;

    /**
     * The TextInputLayout under R.id.amountInputLayout. getAddressTextInput() returns it, so error
     * or hint state set through that getter shows on this layout.
     */
    public final TextInputLayout amountInputLayout;

    /**
     * Found under R.id.addressInput; getCryptoPaymentId() returns this same view.
     */
    public final TextInputEditText addressInput;

    public final AppCompatTextView addressLabel;

    public final TextInputLayout addressInputLayout;

    /**
     * Found under R.id.memoInput; getExternalId() returns this same view.
     */
    public final TextInputEditText memoInput;

    public final AppCompatTextView memoLabel;

    public final AppCompatTextView totalLabel;

    /**
     * Found under R.id.switchToggle and returned by getFeeSwitch().
     */
    public final SwitchMaterial switchToggle;

    public final AppCompatTextView hintLabel;

    public final AppCompatTextView errorLabel;

    public final MaterialButton confirmButton;

    public final ConstraintLayout contentLayout;

    public final ProgressBar progressBar;

    /**
     * Found under R.id.secondInput; getInternalAmount() returns it.
     */
    public final TextInputEditText secondInput;

    public final AppCompatTextView secondLabel;

    /**
     * Found under R.id.thirdLabel; getInternalAmountHint() returns it.
     */
    public final AppCompatTextView thirdLabel;

    public final AppCompatButton pasteButton;

    public final ConstraintLayout pasteLayout;

    public final MaterialButton cancelButton;

    public final ConstraintLayout buttonLayout;

    public final ProgressBar buttonProgress;

    public final PopupNestedScrollView scrollView;

    /**
     * Found under R.id.titleText and returned by getNetwork(). It is a different view from the
     * late field title, which bind looks up under R.id.title, since a view carries only one ID.
     */
    public final AppCompatTextView titleText;

    public final AppCompatImageView backIcon;

    /**
     * Found under R.id.headerText; getNetworkDescription() returns it.
     */
    public final AppCompatTextView headerText;

    public final AppCompatImageView contactIcon;

    /**
     * Found under R.id.qrIcon and returned by getScanCryptoPaymentId(). It is distinct from
     * scanAddress and scanExternalId, which bind looks up under their own IDs.
     */
    public final AppCompatImageView qrIcon;

    public final AppCompatImageView clearIcon;

    /**
     * Of the screen's own SendMessageInput type and returned by getSendMessageInput(). A view of
     * another class under R.id.messageInput makes bind fail with ClassCastException rather than
     * the missing-ID exception.
     */
    public final SendMessageInput messageInput;

    /**
     * Found under R.id.tabs; getTabLayout() returns it.
     */
    public final TabLayout tabs;

    public final AppCompatTextView statusLabel;

    public final AppCompatTextView priceLabel;

    public final AppCompatTextView rateLabel;

    public final AppCompatTextView fiatLabel;

    public final AppCompatTextView totalValueLabel;

    /**
     * The very view handed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Assigns only the final fields. The late fields further down stay null when this constructor
     * is called directly instead of through bind, so code reading them needs a bind-built
     * instance.
     */
    public SendFragmentBinding(ConstraintLayout rootLayout,
                               TextInputEditText amountInput, TextInputEditText noteInput,
                               AppCompatTextView balanceLabel, AppCompatTextView feeLabel,
                               AppCompatButton scanButton, ConstraintLayout feeLayout,
                               MaterialButton maxButton, ConstraintLayout amountLayout,
                               ProgressBar loadingBar, TextInputLayout amountInputLayout,
                               TextInputEditText addressInput, AppCompatTextView addressLabel,
                               TextInputLayout addressInputLayout, TextInputEditText memoInput, AppCompatTextView memoLabel,
                               AppCompatTextView totalLabel, SwitchMaterial switchToggle,
                               AppCompatTextView hintLabel, AppCompatTextView errorLabel,
                               MaterialButton confirmButton,
                               ConstraintLayout contentLayout,
                               ProgressBar progressBar,
                               TextInputEditText secondInput,
                               AppCompatTextView secondLabel,
                               AppCompatTextView thirdLabel,
                               AppCompatButton pasteButton,
                               ConstraintLayout pasteLayout,
                               MaterialButton cancelButton,
                               ConstraintLayout buttonLayout,
                               ProgressBar buttonProgress,
                               PopupNestedScrollView scrollView,
                               AppCompatTextView titleText,
                               AppCompatImageView backIcon,
                               AppCompatTextView headerText,
                               AppCompatImageView contactIcon,
                               AppCompatImageView qrIcon,
                               AppCompatImageView clearIcon,
                               SendMessageInput messageInput,
                               TabLayout tabs,
                               AppCompatTextView statusLabel,
                               AppCompatTextView priceLabel,
                               AppCompatTextView rateLabel,
                               AppCompatTextView fiatLabel,
                               AppCompatTextView totalValueLabel) {
        this.rootLayout = rootLayout;
        this.amountInput = amountInput;
        this.noteInput = noteInput;
        this.balanceLabel = balanceLabel;
        this.feeLabel = feeLabel;
        this.scanButton = scanButton;
        this.feeLayout = feeLayout;
        this.maxButton = maxButton;
        this.amountLayout = amountLayout;
        this.loadingBar = loadingBar;
        this.amountInputLayout = amountInputLayout;
        this.addressInput = addressInput;
        this.addressLabel = addressLabel;
        this.addressInputLayout = addressInputLayout;
        this.memoInput = memoInput;
        this.memoLabel = memoLabel;
        this.totalLabel = totalLabel;
        this.switchToggle = switchToggle;
        this.hintLabel = hintLabel;
        this.errorLabel = errorLabel;
        this.confirmButton = confirmButton;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.secondInput = secondInput;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.pasteButton = pasteButton;
        this.pasteLayout = pasteLayout;
        this.cancelButton = cancelButton;
        this.buttonLayout = buttonLayout;
        this.buttonProgress = buttonProgress;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.backIcon = backIcon;
        this.headerText = headerText;
        this.contactIcon = contactIcon;
        this.qrIcon = qrIcon;
        this.clearIcon = clearIcon;
        this.messageInput = messageInput;
        this.tabs = tabs;
        this.statusLabel = statusLabel;
        this.priceLabel = priceLabel;
        this.rateLabel = rateLabel;
        this.fiatLabel = fiatLabel;
        this.totalValueLabel = totalValueLabel;
    }

    /**
     * Returns rootLayout, the same object bind was given, not a new wrapper.
     */
    @Override
    public View getRoot() {
        return rootLayout;
    }

    // Views of the screen that no field above covers; set by bind().
    public ProgressBar addressSendProgress;
    public ProgressBar internalSendProgress;
    public ProgressBar floatingSendProgress;
    public MaterialButton addressSend;
    public MaterialButton internalSend;
    public MaterialButton floatingSend;
    public AppCompatTextView title;
    public AppCompatTextView externalIdDescription;
    public AppCompatTextView addressAmountMax;
    public AppCompatTextView internalAmountMax;
    public AppCompatImageView scanAddress;
    public AppCompatImageView scanExternalId;
    public AppCompatTextView notePreview;
    public AppCompatTextView secondPreview;
    public AppCompatTextView payFiatLabel;
    // The address amount field (getAddressAmount()), as the click hub names it.
    public TextInputEditText inputField;

    // The screen and its helpers name some views twice; each pair is one view.
    public TabLayout getTabLayout() {
        return tabs;
    }
    public SwitchMaterial getFeeSwitch() {
        return switchToggle;
    }
    public SendMessageInput getSendMessageInput() {
        return messageInput;
    }
    /**
     * Returns the view bound as amountInput; the view bound as addressInput is reached through
     * getCryptoPaymentId() instead.
     */
    public TextInputEditText getAddress() {
        return amountInput;
    }
    public TextInputLayout getAddressTextInput() {
        return amountInputLayout;
    }
    public TextInputEditText getCryptoPaymentId() {
        return addressInput;
    }
    public AppCompatImageView getScanCryptoPaymentId() {
        return qrIcon;
    }
    public TextInputEditText getExternalId() {
        return memoInput;
    }
    /**
     * Returns noteInput; inputField holds the same reference once bind has run.
     */
    public TextInputEditText getAddressAmount() {
        return noteInput;
    }
    public AppCompatTextView getAddressAmountHint() {
        return feeLabel;
    }
    public TextInputEditText getInternalAmount() {
        return secondInput;
    }
    public AppCompatTextView getInternalAmountHint() {
        return thirdLabel;
    }
    public AppCompatTextView getNetwork() {
        return titleText;
    }
    public AppCompatTextView getNetworkDescription() {
        return headerText;
    }

    /**
     * Inflates with no parent and never attaches. With a null parent, the inflater does not turn
     * the root's layout_ attributes into layout params.
     */
    public static SendFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating detached and calling addView by hand keeps root pointing at the inflated layout
     * itself. Passing true to inflate would return the parent, and bind would then search and cast
     * the wrong view. parent must be non-null when attachToParent is true.
     */
    public static SendFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.send_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already-inflated view, not only on views from inflate. Each lookup searches the
     * root's descendants by ID, and an absent view sends control out of the labelled block with id
     * still holding that view's ID.
     */
    public static SendFragmentBinding bind(View rootView) {
        // id is rewritten before every lookup so the code after the block can name the failing
        // view. For example, if noteInput is absent, control leaves at the second check and the
        // message names R.id.noteInput even if later IDs are also absent.
        int id;
        missingId: {
            id = R.id.amountInput;
            // The target type comes from the variable, so a view of another class under this ID
            // throws ClassCastException at this assignment instead of the missing-view exception.
            TextInputEditText amountInput = ViewBindings.findChildViewById(rootView, id);
            if (amountInput == null) {
                break missingId;
            }
            id = R.id.noteInput;
            TextInputEditText noteInput = ViewBindings.findChildViewById(rootView, id);
            if (noteInput == null) {
                break missingId;
            }
            id = R.id.balanceLabel;
            AppCompatTextView balanceLabel = ViewBindings.findChildViewById(rootView, id);
            if (balanceLabel == null) {
                break missingId;
            }
            id = R.id.feeLabel;
            AppCompatTextView feeLabel = ViewBindings.findChildViewById(rootView, id);
            if (feeLabel == null) {
                break missingId;
            }
            id = R.id.scanButton;
            AppCompatButton scanButton = ViewBindings.findChildViewById(rootView, id);
            if (scanButton == null) {
                break missingId;
            }
            id = R.id.feeLayout;
            ConstraintLayout feeLayout = ViewBindings.findChildViewById(rootView, id);
            if (feeLayout == null) {
                break missingId;
            }
            id = R.id.maxButton;
            MaterialButton maxButton = ViewBindings.findChildViewById(rootView, id);
            if (maxButton == null) {
                break missingId;
            }
            id = R.id.amountLayout;
            ConstraintLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
            if (amountLayout == null) {
                break missingId;
            }
            id = R.id.loadingBar;
            ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingBar == null) {
                break missingId;
            }
            id = R.id.amountInputLayout;
            TextInputLayout amountInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (amountInputLayout == null) {
                break missingId;
            }
            id = R.id.addressInput;
            TextInputEditText addressInput = ViewBindings.findChildViewById(rootView, id);
            if (addressInput == null) {
                break missingId;
            }
            id = R.id.addressLabel;
            AppCompatTextView addressLabel = ViewBindings.findChildViewById(rootView, id);
            if (addressLabel == null) {
                break missingId;
            }
            id = R.id.addressInputLayout;
            TextInputLayout addressInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (addressInputLayout == null) {
                break missingId;
            }
            id = R.id.memoInput;
            TextInputEditText memoInput = ViewBindings.findChildViewById(rootView, id);
            if (memoInput == null) {
                break missingId;
            }
            id = R.id.memoLabel;
            AppCompatTextView memoLabel = ViewBindings.findChildViewById(rootView, id);
            if (memoLabel == null) {
                break missingId;
            }
            id = R.id.totalLabel;
            AppCompatTextView totalLabel = ViewBindings.findChildViewById(rootView, id);
            if (totalLabel == null) {
                break missingId;
            }
            id = R.id.switchToggle;
            SwitchMaterial switchToggle = ViewBindings.findChildViewById(rootView, id);
            if (switchToggle == null) {
                break missingId;
            }
            id = R.id.hintLabel;
            AppCompatTextView hintLabel = ViewBindings.findChildViewById(rootView, id);
            if (hintLabel == null) {
                break missingId;
            }
            id = R.id.errorLabel;
            AppCompatTextView errorLabel = ViewBindings.findChildViewById(rootView, id);
            if (errorLabel == null) {
                break missingId;
            }
            id = R.id.confirmButton;
            MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.secondInput;
            TextInputEditText secondInput = ViewBindings.findChildViewById(rootView, id);
            if (secondInput == null) {
                break missingId;
            }
            id = R.id.secondLabel;
            AppCompatTextView secondLabel = ViewBindings.findChildViewById(rootView, id);
            if (secondLabel == null) {
                break missingId;
            }
            id = R.id.thirdLabel;
            AppCompatTextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
            if (thirdLabel == null) {
                break missingId;
            }
            id = R.id.pasteButton;
            AppCompatButton pasteButton = ViewBindings.findChildViewById(rootView, id);
            if (pasteButton == null) {
                break missingId;
            }
            id = R.id.pasteLayout;
            ConstraintLayout pasteLayout = ViewBindings.findChildViewById(rootView, id);
            if (pasteLayout == null) {
                break missingId;
            }
            id = R.id.cancelButton;
            MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.buttonLayout;
            ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }
            id = R.id.buttonProgress;
            ProgressBar buttonProgress = ViewBindings.findChildViewById(rootView, id);
            if (buttonProgress == null) {
                break missingId;
            }
            // The scroll view must be the screen's own PopupNestedScrollView class; a different
            // scroll view under this ID fails with ClassCastException.
            id = R.id.scrollView;
            PopupNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.titleText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.backIcon;
            AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }
            id = R.id.headerText;
            AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }
            id = R.id.contactIcon;
            AppCompatImageView contactIcon = ViewBindings.findChildViewById(rootView, id);
            if (contactIcon == null) {
                break missingId;
            }
            id = R.id.qrIcon;
            AppCompatImageView qrIcon = ViewBindings.findChildViewById(rootView, id);
            if (qrIcon == null) {
                break missingId;
            }
            id = R.id.clearIcon;
            AppCompatImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
            if (clearIcon == null) {
                break missingId;
            }
            id = R.id.messageInput;
            SendMessageInput messageInput = ViewBindings.findChildViewById(rootView, id);
            if (messageInput == null) {
                break missingId;
            }
            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }
            id = R.id.statusLabel;
            AppCompatTextView statusLabel = ViewBindings.findChildViewById(rootView, id);
            if (statusLabel == null) {
                break missingId;
            }
            id = R.id.priceLabel;
            AppCompatTextView priceLabel = ViewBindings.findChildViewById(rootView, id);
            if (priceLabel == null) {
                break missingId;
            }
            id = R.id.rateLabel;
            AppCompatTextView rateLabel = ViewBindings.findChildViewById(rootView, id);
            if (rateLabel == null) {
                break missingId;
            }
            id = R.id.fiatLabel;
            AppCompatTextView fiatLabel = ViewBindings.findChildViewById(rootView, id);
            if (fiatLabel == null) {
                break missingId;
            }
            id = R.id.totalValueLabel;
            AppCompatTextView totalValueLabel = ViewBindings.findChildViewById(rootView, id);
            if (totalValueLabel == null) {
                break missingId;
            }
            // These views are required just like the constructor's, even though they end up in
            // mutable fields. A layout lacking any one of them fails bind entirely.
            id = R.id.addressSendProgress;
            ProgressBar addressSendProgress = ViewBindings.findChildViewById(rootView, id);
            if (addressSendProgress == null) {
                break missingId;
            }
            id = R.id.internalSendProgress;
            ProgressBar internalSendProgress = ViewBindings.findChildViewById(rootView, id);
            if (internalSendProgress == null) {
                break missingId;
            }
            id = R.id.floatingSendProgress;
            ProgressBar floatingSendProgress = ViewBindings.findChildViewById(rootView, id);
            if (floatingSendProgress == null) {
                break missingId;
            }
            // The three send buttons and the three send progress bars are each looked up
            // separately, so all of them must exist in the layout at once.
            id = R.id.addressSend;
            MaterialButton addressSend = ViewBindings.findChildViewById(rootView, id);
            if (addressSend == null) {
                break missingId;
            }
            id = R.id.internalSend;
            MaterialButton internalSend = ViewBindings.findChildViewById(rootView, id);
            if (internalSend == null) {
                break missingId;
            }
            id = R.id.floatingSend;
            MaterialButton floatingSend = ViewBindings.findChildViewById(rootView, id);
            if (floatingSend == null) {
                break missingId;
            }
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.externalIdDescription;
            AppCompatTextView externalIdDescription = ViewBindings.findChildViewById(rootView, id);
            if (externalIdDescription == null) {
                break missingId;
            }
            id = R.id.addressAmountMax;
            AppCompatTextView addressAmountMax = ViewBindings.findChildViewById(rootView, id);
            if (addressAmountMax == null) {
                break missingId;
            }
            id = R.id.internalAmountMax;
            AppCompatTextView internalAmountMax = ViewBindings.findChildViewById(rootView, id);
            if (internalAmountMax == null) {
                break missingId;
            }
            id = R.id.scanAddress;
            AppCompatImageView scanAddress = ViewBindings.findChildViewById(rootView, id);
            if (scanAddress == null) {
                break missingId;
            }
            id = R.id.scanExternalId;
            AppCompatImageView scanExternalId = ViewBindings.findChildViewById(rootView, id);
            if (scanExternalId == null) {
                break missingId;
            }
            id = R.id.notePreview;
            AppCompatTextView notePreview = ViewBindings.findChildViewById(rootView, id);
            if (notePreview == null) {
                break missingId;
            }
            id = R.id.secondPreview;
            AppCompatTextView secondPreview = ViewBindings.findChildViewById(rootView, id);
            if (secondPreview == null) {
                break missingId;
            }
            id = R.id.payFiatLabel;
            AppCompatTextView payFiatLabel = ViewBindings.findChildViewById(rootView, id);
            if (payFiatLabel == null) {
                break missingId;
            }
            // The root cast happens only after every lookup has passed, so a root that is not a
            // ConstraintLayout surfaces as ClassCastException here, not earlier.
            SendFragmentBinding binding = new SendFragmentBinding((ConstraintLayout) rootView, amountInput, noteInput, balanceLabel, feeLabel, scanButton, feeLayout, maxButton, amountLayout, loadingBar, amountInputLayout, addressInput, addressLabel, addressInputLayout, memoInput, memoLabel, totalLabel, switchToggle, hintLabel, errorLabel, confirmButton, contentLayout, progressBar, secondInput, secondLabel, thirdLabel, pasteButton, pasteLayout, cancelButton, buttonLayout, buttonProgress, scrollView, titleText, backIcon, headerText, contactIcon, qrIcon, clearIcon, messageInput, tabs, statusLabel, priceLabel, rateLabel, fiatLabel, totalValueLabel);
            // The extra views are assigned after construction because the constructor has no
            // parameters for them. Nothing reads them between these lines and the return.
            binding.addressSendProgress = addressSendProgress;
            binding.internalSendProgress = internalSendProgress;
            binding.floatingSendProgress = floatingSendProgress;
            binding.addressSend = addressSend;
            binding.internalSend = internalSend;
            binding.floatingSend = floatingSend;
            binding.title = title;
            binding.externalIdDescription = externalIdDescription;
            binding.addressAmountMax = addressAmountMax;
            binding.internalAmountMax = internalAmountMax;
            binding.scanAddress = scanAddress;
            binding.scanExternalId = scanExternalId;
            binding.notePreview = notePreview;
            binding.secondPreview = secondPreview;
            binding.payFiatLabel = payFiatLabel;
            // inputField reuses noteInput rather than doing a separate lookup, so it is always the
            // same view as getAddressAmount().
            binding.inputField = noteInput;
            return binding;
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/name form for the message; for example, an absent tabs view yields a
        // message ending in id/tabs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
