/*
 * One click listener serves several lists and one form, choosing its behaviour by the kind number
 * fixed at construction and casting payload and target to what that kind expects. Kinds 0 to 3
 * handle a row tap in an adapter-delegate list: a payment provider selection with row refresh, a
 * receive-list pick, an indexed selection, and a text-style pick reported by its label resource.
 * Every other kind reads the email or phone input of a verification fragment and launches the send
 * in the view model's coroutine scope. A kind paired with a payload of the wrong type fails with a
 * ClassCastException at the first cast.
 */
package app.observers3;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mivetix.wallet.data.response.PaymentProvider;
import com.xgo.wallet.R;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function1;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.util.NullSafeEquals;
import app.receive.ReceiveListAdapter;
import wallet.ui.ItemSelectionAdapter;
import app.support.TextStyle;
import app.verification3.EmailVerificationViewModel;
import app.verification3.SendVerificationFragment;
import app.verification3.ValidationIdentifierType;

import java.util.Iterator;
import java.util.regex.Pattern;

public final class FormClickListener implements View.OnClickListener {
  /**
   * Its meaning depends on kind: an adapter, a callback, or the identifier type used by the
   * verification path.
   */
  public final Object payload;
  /**
   * Holds the clicked row's view holder for kinds 0 to 3, or the verification fragment for any
   * other kind.
   */
  public final Object target;
  public final int kind;

  @Override  // android.view.View.OnClickListener
  public final void onClick(View view) {
    switch (this.kind) {
      case 0:
        PaymentChooserAdapter paymentChooserAdapter = (PaymentChooserAdapter) this.payload;
        AdapterDelegateViewBindingViewHolder itemHolder = (AdapterDelegateViewBindingViewHolder) this.target;
        // Finds the row of the currently selected provider before the selection changes by
        // comparing each provider id with the adapter's query. oldPosition ends at -1 when nothing
        // matches, for example on the first selection or with an empty list.
        Iterator it = paymentChooserAdapter.getItems().iterator();
        int oldPosition = 0;
        while (true) {
          if (!it.hasNext()) {
            oldPosition = -1;
            break;
          } else if (NullSafeEquals.equal(((PaymentProvider) it.next()).getProviderId(), paymentChooserAdapter.getQuery())) {
            break;
          } else {
            oldPosition++;
          }
        }
        ((Function1) paymentChooserAdapter.getOnProviderSelected()).invoke(itemHolder.getItem());
        String providerId = ((PaymentProvider) itemHolder.getItem()).getProviderId();
        // A provider without an id stores an empty query, so this branch never sets the query to
        // null.
        if (providerId == null) {
          providerId = "";
        }
        paymentChooserAdapter.setQuery(providerId);
        paymentChooserAdapter.notifyItemChanged(itemHolder.getBindingAdapterPosition());
        // With no previous match there is no old row to redraw.
        if (oldPosition == -1) {
          return;
        }
        // With one provider selected, oldPosition is the previous row. Example: old at 2 and
        // click on 5 gives notifyItemChanged(5), then notifyItemChanged(2).
        paymentChooserAdapter.notifyItemChanged(oldPosition);
        return;
      case 1:
        ReceiveListAdapter receiveListAdapter = (ReceiveListAdapter) this.payload;
        AdapterDelegateViewBindingViewHolder itemHolder2 = (AdapterDelegateViewBindingViewHolder) this.target;
        ((Function1) receiveListAdapter.getOnSelect()).invoke(itemHolder2.getItem());
        return;
      case 2:
        ItemSelectionAdapter itemSelectionAdapter = (ItemSelectionAdapter) this.payload;
        AdapterDelegateViewBindingViewHolder itemHolder3 = (AdapterDelegateViewBindingViewHolder) this.target;
        // The selection is stored before the callback runs, so a callback that reads the adapter
        // sees the new index.
        itemSelectionAdapter.setSelectedIndex(itemHolder3.getBindingAdapterPosition());
        itemSelectionAdapter.getOnSelect().invoke(itemHolder3.getBindingAdapterPosition());
        return;
      case 3:
        ((Function1) this.payload).invoke(((TextStyle) ((AdapterDelegateViewBindingViewHolder) this.target).getItem()).getLabelRes());
        return;
      default:
        // Validates the entered email or phone and starts sending the verification code.
        ValidationIdentifierType validationIdentifierType = (ValidationIdentifierType) this.payload;
        SendVerificationFragment sendVerificationFragment = (SendVerificationFragment) this.target;
        SendVerificationFragment.Companion companion = SendVerificationFragment.Companion;
        // Ordinal 0 takes the email path with a format check, ordinal 1 takes the phone path with
        // no check, and any other ordinal does nothing.
        switch (validationIdentifierType.ordinal()) {
          case 0:
            // Falls back to an empty string when the input view, its editable text or its string
            // is null. An empty string fails the pattern below, because at least one character is
            // needed before the at sign.
            String email = "";
            TextView emailIdInput = sendVerificationFragment.getEmailIdInput();
            if (emailIdInput != null) {
              Editable editableText = emailIdInput.getEditableText();
              if (editableText != null) {
                String text = editableText.toString();
                if (text != null) {
                  email = text;
                }
              }
            }
            boolean matches = Pattern.compile("^[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}$", Pattern.CASE_INSENSITIVE).matcher(email).matches();
            // A valid address clears any earlier error; an invalid one shows the localised error
            // and returns without sending.
            if (matches) {
                TextInputLayout emailLayout = sendVerificationFragment.getEmailLayout();
                if (emailLayout != null) {
                    emailLayout.setError(null);
                }
            } else {
                TextInputLayout emailLayout2 = sendVerificationFragment.getEmailLayout();
                if (emailLayout2 != null) {
                    emailLayout2.setError(sendVerificationFragment.getErrorMessage(R.string.sns_confirmation_contact_email_isNotValid));
                }
            }
            if (matches) {
                // The continue button is disabled before the send coroutine starts, and this
                // listener does not re-enable it.
                View continueButton = sendVerificationFragment.getContinueButton();
                if (continueButton != null) {
                  continueButton.setEnabled(false);
                }
                EmailVerificationViewModel viewModel2 = sendVerificationFragment.getViewModel();
                String value = validationIdentifierType.getValue();
                AppCompatEditText emailIdInput2 = sendVerificationFragment.getEmailIdInput();
                // The text is read again from the input instead of reusing the string that was
                // just checked.
                String enteredEmail = String.valueOf(emailIdInput2 != null ? emailIdInput2.getText() : null);
                // The send runs in the view model's scope with the default start, so it is tied to
                // the view model's lifetime rather than the fragment view's.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (scope, continuation) -> app.verification3.EmailSendCoroutineKt.sendVerification(viewModel2, value, enteredEmail, continuation));
                return;
            }
            return;
          case 1:
            View continueButton2 = sendVerificationFragment.getContinueButton();
            if (continueButton2 != null) {
              continueButton2.setEnabled(false);
            }
            EmailVerificationViewModel viewModel = sendVerificationFragment.getViewModel();
            String value2 = validationIdentifierType.getValue();
            View view2 = sendVerificationFragment.getView();
            // The phone number comes from a field looked up by id in the fragment's root view and
            // is sent without any format check.
            AppCompatEditText appCompatEditText = view2 != null ? (TextInputEditText) view2.findViewById(R.id.sns_phone_id) : null;
            String enteredPhone = String.valueOf(appCompatEditText != null ? appCompatEditText.getText() : null);
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> app.verification3.EmailSendCoroutineKt.sendVerification(viewModel, value2, enteredPhone, continuation));
            return;
          default:
            return;
        }
    }
  }

  public FormClickListener(Object payload, Object target, int kind) {
    this.kind = kind;
    this.payload = payload;
    this.target = target;
  }
}
