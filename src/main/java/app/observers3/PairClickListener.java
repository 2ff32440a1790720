/*
 * Sends a click to one of seven behaviours chosen by kind, with target as the object acted on and
 * payload as its argument. The behaviours are card form validation, passing a selection to a
 * callback, storing a transaction type filter, passing a document to an adapter callback, passing
 * an image string to a controller, sharing a code as text, and opening an alternative payment
 * method. Target and payload are fixed at construction and cast only on each click, so kind,
 * target and payload must match the types the chosen branch expects, or the cast throws
 * ClassCastException.
 */
package app.observers3;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.mivetix.wallet.screens.buy.PrimerBuyFormFragment;
import com.ixrevan.sns.core.data.model.Document;
import com.xgo.wallet.R;

import java.util.Iterator;

import adapter.ClickViewModel;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.databinding.EmailFormBinding;
import kyc.documents.DocumentStatusAdapter;
import kotlin.jvm.functions.Function1;
import app.kyc.form.MultiImageController;
import app.payment.AlternativePaymentMethodData;
import payment.Presenter;
import app.payment.SdkUtils;
import payment.ShareFragment;
import app.transaction.di.TransactionTypeFilterViewModel;
import operations.OperationType;
import validation.ValidationRule;

/**
 * Click listener carrying a target and a payload; {@code kind} selects what the click does.
 */
public final class PairClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 5 have their own case, and every other value is
     * handled as the payment method case.
     */
    public final int kind;
    /**
     * The argument the branch works on: a form binding, click model, view holder, document, image
     * string, share code or payment method data, depending on kind.
     */
    public final Object payload;
    /**
     * The receiver of the click: a fragment, callback, view model, adapter, controller or
     * presenter, depending on kind.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                PrimerBuyFormFragment buyFormFragment = (PrimerBuyFormFragment) target;
                EmailFormBinding binding = (EmailFormBinding) payload;
                int buyFormFlag = PrimerBuyFormFragment.defaultFlag;
                // Every invalid field gets the same message text, taken from
                // R.string.email_wrong_format.
                String message = buyFormFragment.getResources().getString(R.string.email_wrong_format);
                boolean allValid = true;
                Iterable iterable = buyFormFragment.pendingItems;
                if (iterable == null) {
                    iterable = null;
                }
                // Every rule is visited even after the first failure, so all invalid fields show
                // their error in one pass rather than only the first one.
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    ValidationRule validationRule = (ValidationRule) it.next();
                    if (!validationRule.isValid()) {
                        // The ordinal of the rule type picks the input layout: 1 is card number, 2
                        // is expiry, 3 is CVV and 6 is cardholder. An invalid rule with any other
                        // ordinal sets no error text, but it still blocks submission below.
                        switch (validationRule.getType().ordinal()) {
                            case 1:
                                binding.cardNumberLayout.setError(message);
                                break;
                            case 2:
                                binding.expiryLayout.setError(message);
                                break;
                            case 3:
                                binding.cvvLayout.setError(message);
                                break;
                            case 6:
                                binding.cardholderLayout.setError(message);
                                break;
                        }
                    }
                    // allValid only ever goes from true to false. For example, rules [valid,
                    // invalid, valid] leave it false from the second rule onward.
                    if (!allValid || !validationRule.isValid()) {
                        allValid = false;
                    }
                }
                // The card data step runs only when no rule failed; otherwise the click just
                // leaves the errors shown.
                if (allValid) {
                    buyFormFragment.getCardData().c();
                    return;
                }
                return;
            case 1:
                Function1 callback = (Function1) target;
                ClickViewModel clickModel = (ClickViewModel) payload;
                // Forwards the model's selection as it stands at click time.
                callback.invoke(clickModel.getSelection());
                return;
            case 2:
                TransactionTypeFilterViewModel filterModel = (TransactionTypeFilterViewModel) target;
                AdapterDelegateViewBindingViewHolder item = (AdapterDelegateViewBindingViewHolder) payload;
                // The type is stored before onSelect runs, so code that reads selectedType from
                // inside the callback already sees the new item.
                filterModel.selectedType = (OperationType) item.getItem();
                ((Function1) filterModel.onSelect).invoke(item.getItem());
                return;
            case 3:
                DocumentStatusAdapter statusAdapter = (DocumentStatusAdapter) target;
                Document document = (Document) payload;
                int statusValue = DocumentStatusAdapter.DocumentStatusHolder.DEFAULT_VALUE;
                // The document is passed unchanged to the adapter's click callback.
                statusAdapter.onClick.invoke(document);
                return;
            case 4:
                MultiImageController imageController = (MultiImageController) target;
                String image = (String) payload;
                // The image string goes to the controller's onSelect callback as is.
                imageController.onSelect.invoke(image);
                return;
            case 5:
                ShareFragment shareFragment = (ShareFragment) target;
                String code = (String) payload;
                Object logger = ShareFragment.logger;
                try {
                    // If the fragment is detached, getActivity() returns null and nothing is
                    // shared or copied.
                    Context activity = shareFragment.getActivity();
                    if (activity != null) {
                        // Sends the code as plain text through ACTION_SEND, and the system chooses
                        // a receiving app.
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.TEXT", code);
                        activity.startActivity(intent);
                    }
                    return;
                } catch (ActivityNotFoundException e) {
                    SdkUtils.copyToClipboard(shareFragment, code);
                    String localizedMessage = e.getLocalizedMessage();
                    Log.e("Primer", localizedMessage == null ? "Can't share content, device not support" : localizedMessage);
                    return;
                }
            default:
                // Any kind other than 0 to 5 lands here, so the target must be a Presenter and the
                // payload must be AlternativePaymentMethodData.
                Presenter presenter = (Presenter) target;
                AlternativePaymentMethodData methodData = (AlternativePaymentMethodData) payload;
                presenter.onPaymentMethodClicked(methodData.tokenId);
                return;
        }
    }

    /**
     * Arguments arrive in the order target, payload, kind. Nothing is checked here; mismatched
     * types only surface when a click casts them.
     */
    public PairClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
