/*
 * Value object that pairs an input text with a form type code and an optional pattern. Equality,
 * hashing and printing cover all three fields.
 */
package app.payment;

import app.form.FormTypes;
import app.hash.HashHelper;
import app.util.NullSafeEquals;
import kotlin.text.Regex;

public final class FormValidationParam implements PaymentRequestParams {
    public final CharSequence input;
    public final int formType;
    public final Regex regex;

    public FormValidationParam(CharSequence input, int formType, Regex regex) {
        this.input = input;
        this.formType = formType;
        this.regex = regex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormValidationParam)) {
            return false;
        }
        FormValidationParam formValidationParam = (FormValidationParam) obj;
        // Input and regex are compared with null-safe equality, so two null inputs match.
        // CharSequence equality depends on the implementation; for String it compares content.
        return NullSafeEquals.areEqual(this.input, formValidationParam.input) && this.formType == formValidationParam.formType && NullSafeEquals.areEqual(this.regex, formValidationParam.regex);
    }

    @Override
    public final int hashCode() {
        CharSequence charSequence = this.input;
        int hashCode = (charSequence == null ? 0 : charSequence.hashCode()) * 31;
        // The input hash (0 when null) times 31 is combined with formType by HashHelper.step. The
        // regex hash (0 when null) is added last.
        int combined = HashHelper.step(this.formType, hashCode, 31);
        Regex regex = this.regex;
        return combined + (regex != null ? regex.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = SdkUtils.builder("FormValidationParam(input=");
        sb.append((Object) this.input);
        sb.append(", formType=");
        // formType is printed through FormTypes.nameOf rather than as a raw number.
        sb.append(FormTypes.nameOf(this.formType));
        sb.append(", regex=");
        sb.append(this.regex);
        sb.append(')');
        return sb.toString();
    }
}
