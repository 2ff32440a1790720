/*
 * Describes one input field: its name, label resource, input type, whether it is required or
 * auto-focused, and its length and word-count limits. The only constructor fills in fixed IBAN
 * values, so every instance equals every other one and has the same hash.
 */
package app.payment;

import com.xgo.wallet.R;

import strings.IntFormatter;
import subscription.HashHelper;
import app.util.NullSafeEquals;

public final class FormField {
    public final boolean autoFocus;
    public final String name;
    public final int labelId;
    public final int inputType;
    public final boolean required;
    public final int minLength;
    public final int maxLength;
    public final int minWordCount;

  public FormField() {
    this.name = "iban";
    this.labelId = R.string.iban;
    this.inputType = 1;
    this.required = true;
    this.autoFocus = true;
    this.minLength = 15;
    // Integer.MAX_VALUE leaves the length effectively unbounded, since no Java string can be
    // longer.
    this.maxLength = Integer.MAX_VALUE;
    this.minWordCount = 0;
  }

    @Override
    public final int hashCode() {
    // Fields are folded in this order: name, labelId, then inputType through HashHelper.combine,
    // then required and autoFocus as 1 or 0, minLength and maxLength, each followed by a multiply
    // by 31, and minWordCount last without one.
    int hash = HashHelper.combine(this.inputType, ((this.name.hashCode() * 31) + this.labelId) * 31, 31);
    hash = (hash + (this.required ? 1 : 0)) * 31;
    hash = (hash + (this.autoFocus ? 1 : 0)) * 31;
    hash = (hash + this.minLength) * 31;
    hash = (hash + this.maxLength) * 31;
    return hash + this.minWordCount;
  }

    @Override
    public final String toString() {
    // inputType is printed through InputTypes.toName rather than as a raw number;
    // IntFormatter.build appends minWordCount and the closing parenthesis.
    return IntFormatter.build(SdkUtils.toStringBuilder("FormField(name=")
        .append(this.name)
        .append(", labelId=")
        .append(this.labelId)
        .append(", inputType=")
        .append(InputTypes.toName(this.inputType))
        .append(", required=")
        .append(this.required)
        .append(", autoFocus=")
        .append(this.autoFocus)
        .append(", minLength=")
        .append(this.minLength)
        .append(", maxLength=")
        .append(this.maxLength)
        .append(", minWordCount="), this.minWordCount, ')');
  }

    @Override
    public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FormField)) {
      return false;
    }
    FormField formField = (FormField) obj;
    // Fields are compared in the order they are hashed; name uses a null-safe check and the rest
    // are primitives compared directly.
    if (!NullSafeEquals.areEqual(this.name, formField.name)) {
      return false;
    }
    if (this.labelId != formField.labelId) {
      return false;
    }
    if (this.inputType != formField.inputType) {
      return false;
    }
    if (this.required != formField.required) {
      return false;
    }
    if (this.autoFocus != formField.autoFocus) {
      return false;
    }
    if (this.minLength != formField.minLength) {
      return false;
    }
    if (this.maxLength != formField.maxLength) {
      return false;
    }
    if (this.minWordCount != formField.minWordCount) {
      return false;
    }
    return true;
  }
}
