/*
 * Value object of request parameters, a payment method config id, a payment method and a locale,
 * compared field by field.
 */
package app.payment;

import java.util.Locale;

import app.util.NullSafeEquals;

public final class IssuingBankParams implements PaymentRequestParams {
    public final String paymentMethodConfigId;
    public final String paymentMethod;
  public final Locale locale;

  /**
   * Stores the arguments as given; nothing is checked here, so nulls are accepted until hashCode
   * runs.
   */
  public IssuingBankParams(String paymentMethodConfigId, String paymentMethod, Locale locale) {
    this.paymentMethodConfigId = paymentMethodConfigId;
    this.paymentMethod = paymentMethod;
    this.locale = locale;
  }

    @Override
    public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof IssuingBankParams)) {
      return false;
    }
    IssuingBankParams issuingBankParams = (IssuingBankParams) obj;
    // All three fields are compared null-safely, in declaration order.
    if (!NullSafeEquals.areEqual(this.paymentMethodConfigId, issuingBankParams.paymentMethodConfigId)) {
      return false;
    }
    if (!NullSafeEquals.areEqual(this.paymentMethod, issuingBankParams.paymentMethod)) {
      return false;
    }
    return NullSafeEquals.areEqual(this.locale, issuingBankParams.locale);
  }

    @Override
    public final int hashCode() {
    // Unlike equals, this dereferences locale and paymentMethodConfigId directly, so a null in
    // either throws NullPointerException; paymentMethod is folded in through SdkUtils.combineHash.
    return this.locale.hashCode() + SdkUtils.combineHash(this.paymentMethod, this.paymentMethodConfigId.hashCode() * 31);
  }

    @Override
    public final String toString() {
    // Prints in the form IssuingBankParams(paymentMethodConfigId=..., paymentMethod=...,
    // locale=...).
    return SdkUtils.toStringBuilder("IssuingBankParams(paymentMethodConfigId=")
        .append(this.paymentMethodConfigId)
        .append(", paymentMethod=")
        .append(this.paymentMethod)
        .append(", locale=")
        .append(this.locale)
        .append(')')
        .toString();
  }
}
