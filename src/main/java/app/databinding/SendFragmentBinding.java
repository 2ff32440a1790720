package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mivetix.wallet.screens.send.SendMessageInput;
import com.mivetix.wallet.utils.views.PopupNestedScrollView;

/**
 * Holds direct references to every view of the send screen so callers skip repeated lookups. All
 * fields are final and set once, in the constructor.
 */
public final class SendFragmentBinding implements ViewBinding {

    public final TextInputEditText amountInput;

    public final TextInputEditText noteInput;

    public final AppCompatTextView balanceLabel;

    public final AppCompatTextView feeLabel;

    public final AppCompatButton scanButton;

    public final ConstraintLayout feeLayout;

    public final MaterialButton maxButton;

    public final ConstraintLayout amountLayout;

    /**
     * This is one of three separate ProgressBar fields, along with progressBar and buttonProgress.
     * Each refers to its own view, so showing or hiding one leaves the other two unchanged.
     */
    public final ProgressBar loadingBar;

    public final TextInputLayout amountInputLayout;

    public final TextInputEditText addressInput;

    public final AppCompatTextView addressLabel;

    public final TextInputLayout addressInputLayout;

    public final TextInputEditText memoInput;

    public final AppCompatTextView memoLabel;

    public final AppCompatTextView totalLabel;

    public final SwitchMaterial switchToggle;

    public final AppCompatTextView hintLabel;

    public final AppCompatTextView errorLabel;

    public final MaterialButton confirmButton;

    public final ConstraintLayout contentLayout;

    public final ProgressBar progressBar;

    public final TextInputEditText secondInput;

    public final AppCompatTextView secondLabel;

    public final AppCompatTextView thirdLabel;

    public final AppCompatButton pasteButton;

    public final ConstraintLayout pasteLayout;

    public final MaterialButton cancelButton;

    public final ConstraintLayout buttonLayout;

    public final ProgressBar buttonProgress;

    public final PopupNestedScrollView scrollView;

    public final AppCompatTextView titleText;

    public final AppCompatImageView backIcon;

    public final AppCompatTextView headerText;

    public final AppCompatImageView contactIcon;

    public final AppCompatImageView qrIcon;

    public final AppCompatImageView clearIcon;

    public final SendMessageInput messageInput;

    public final TabLayout tabs;

    public final AppCompatTextView statusLabel;

    public final AppCompatTextView priceLabel;

    public final AppCompatTextView rateLabel;

    public final AppCompatTextView fiatLabel;

    public final AppCompatTextView totalValueLabel;

    /**
     * Returned by getRoot, so this is the view handed to whatever hosts the screen.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Arguments are positional, and many share a type: AppCompatTextView, ConstraintLayout,
     * ProgressBar, TextInputEditText, MaterialButton. A swapped pair of same-typed arguments still
     * compiles and silently wires the wrong view to a field. The root comes first here even though
     * it is the last field declared.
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
        // Only stores references and performs no null checks. A null argument therefore surfaces
        // later, at the first use of that field rather than here.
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
     * Always returns the rootLayout passed in, never one of the other ConstraintLayout fields such
     * as contentLayout, feeLayout or buttonLayout.
     */
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
