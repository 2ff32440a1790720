/*
 * One focus listener shared by several screens: kind picks the branch and target is cast to that
 * branch's owner. Kind 0 opens the birth-date picker, 1 swaps which parts of the send form are
 * visible, 2 opens a selection dialog, 3 validates a card number when focus leaves, and any other
 * value serves the billing address country field. A kind paired with the wrong target type throws
 * a ClassCastException at the first focus change.
 */
package app.kyc.personalinfo;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.mivetix.wallet.screens.kyc.info.PersonalInfoFragment;
import com.xgo.wallet.R;

import app.databinding.SendFragmentBinding;
import app.payment.CardFormConstants;
import app.payment.CardFormFragment;
import app.payment.CardValidator;
import app.payment.SdkUtils;
import app.sumsub.view.SelectionFieldView;

import io.primer.android.ui.components.BillingAddressFormView;

import kotlin.jvm.functions.Function2;

import kotlin.text.StringsKt;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    /**
     * Chooses the branch in onFocusChange; only 0 to 3 have their own cases, and every other value
     * falls to the billing-form branch.
     */
    public final int kind;
    public final Object target;

    public FocusChangeHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int i = this.kind;
        boolean result = false;
        switch (i) {
            case 0:
                PersonalInfoFragment fragment = (PersonalInfoFragment) this.target;
                int defaultValue = PersonalInfoFragment.DEFAULT_VALUE;
                if (z) {
                    fragment.showBirthDatePicker();
                    // Dropping focus at once means the next time the field gains focus this
                    // listener fires again and reopens the picker.
                    view.clearFocus();
                    return;
                }
                return;
            case 1:
                SendFragmentBinding binding = (SendFragmentBinding) this.target;
                // On focus the second and note inputs fade in while the third and fee labels fade
                // out; on loss this reverses. The labels are made unclickable whenever they are
                // transparent, so they can't take taps while hidden.
                binding.secondInput.setAlpha(z ? 1.0f : 0.0f);
                binding.noteInput.setAlpha(z ? 1.0f : 0.0f);
                binding.thirdLabel.setAlpha(z ? 0.0f : 1.0f);
                binding.feeLabel.setAlpha(z ? 0.0f : 1.0f);
                binding.thirdLabel.setClickable(!z);
                binding.feeLabel.setClickable(!z);
                return;
            case 2:
                SelectionFieldView selectionFieldView = (SelectionFieldView) this.target;
                int inputFlags = SelectionFieldView.DEFAULT_INPUT_FLAGS;
                if (z) {
                    selectionFieldView.showItemsDialog();
                    return;
                }
                return;
            case 3:
                CardFormFragment cardFormFragment = (CardFormFragment) this.target;
                CardFormConstants cardFormConstants = CardFormFragment.CONSTANTS;

                // Validation runs only when the card number field loses focus, never while the
                // user is typing in it.
                if (!z) {
                    Editable text = null;
                    EditText editText = cardFormFragment.getBinding().cardNumberLayout.getEditText();
                    if (editText != null) {
                        text = editText.getText();
                    }
                    CardValidator validator = cardFormFragment.getValidator();
                    TextInputLayout textInputLayout = cardFormFragment.getBinding().cardNumberLayout;
                    // The text is trimmed before validation; a non-null result is a string
                    // resource id, formatted with the card-number label to give the error message.
                    Integer errorRes = validator.validate(SdkUtils.trim(String.valueOf(text)));
                    String string = errorRes != null ? cardFormFragment.getString(errorRes.intValue(), cardFormFragment.getString(R.string.card_number)) : null;
                    textInputLayout.setError(string);
                    if (string != null) {
                        result = true;
                    }
                    // The error area is enabled only when a message was set, so a valid number
                    // clears both the text and the space the error used.
                    textInputLayout.setErrorEnabled(result);
                    return;
                }
                return;
            default:
                BillingAddressFormView billingAddressFormView = (BillingAddressFormView) this.target;
                // Every focus change of the country field, gained or lost, is reported to the
                // form's callback if one is set, before the blank check.
                Function2 function2 = billingAddressFormView.g;
                if (function2 != null) {
                    function2.invoke(io.primer.android.components.domain.core.models.PrimerInputElementType.COUNTRY_CODE, Boolean.valueOf(z));
                }
                if (z && (view instanceof EditText)) {
                    Editable text2 = ((EditText) view).getText();
                    // Gaining focus with an empty or whitespace-only field calls c() on the form;
                    // focus on a field that already has text does nothing more.
                    if (text2 == null || StringsKt.isBlank(text2)) {
                        result = true;
                    }
                    if (result) {
                        billingAddressFormView.c();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
