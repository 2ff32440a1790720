/*
 * Describes a wallet payment method: merchant name, price, country and currency codes, allowed
 * card networks, a button style code and whether a billing address is required. The constructor
 * fixes the type name and the auth method list. The billing object is held by a Lazy2 built from
 * BillingVmInitializer and read through getBillingVm. equals and hashCode cover only the seven
 * constructor arguments. type and authMethods hold the same values in every instance, and the lazy
 * holder is separate per instance. isEnabled returns false whatever the arguments.
 */
package app.payment;

import java.util.List;

import base.Lazy2;
import buttons.ButtonStyleNames;
import collections.CollectionsUtils;
import app.util.NullSafeEquals;
import outlines.ListHasher;
import outlines.StringJoiner;
import paymentmethods.PaymentMethodType;
import support.HashCombiner;

public final class GooglePayParams implements PaymentMethod {

    public final List<String> allowedCardNetworks;

    /**
     * Always the two entries PAN_ONLY and CRYPTOGRAM_3DS, in that order; callers cannot change it
     * through the constructor.
     */
    public final List<String> authMethods;

    public final String countryCode;

    public final String currencyCode;

    /**
     * Given BillingVmInitializer.INSTANCE at construction; getBillingVm reads its value and casts
     * it to TokenizationCallback.
     */
    public final Lazy2 lazyBillingVm;

    public final String merchantName;

    public final String totalPrice;

    public final String type;
    public final boolean billingAddressRequired;
    /**
     * A numeric style code, printed by toString through ButtonStyleNames.
     */
    public final int buttonStyle;

    public GooglePayParams(String merchantName, String totalPrice, String countryCode, String currencyCode, List<String> allowedCardNetworks, int buttonStyle, boolean billingAddressRequired) {
        this.merchantName = merchantName;
        this.totalPrice = totalPrice;
        this.countryCode = countryCode;
        this.currencyCode = currencyCode;
        this.allowedCardNetworks = allowedCardNetworks;
        this.buttonStyle = buttonStyle;
        this.billingAddressRequired = billingAddressRequired;
        this.type = PaymentMethodType.GOOGLE_PAY.name();
        this.authMethods = CollectionsUtils.listOf(new String[]{"PAN_ONLY", "CRYPTOGRAM_3DS"});
        BillingVmInitializer initializer = BillingVmInitializer.INSTANCE;
        this.lazyBillingVm = new Lazy2<>(initializer);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GooglePayParams)) {
            return false;
        }
        GooglePayParams googlePayParams = (GooglePayParams) obj;
        if (!NullSafeEquals.areEqual(this.merchantName, googlePayParams.merchantName)) {
            return false;
        }
        if (!NullSafeEquals.areEqual(this.totalPrice, googlePayParams.totalPrice)) {
            return false;
        }
        if (!NullSafeEquals.areEqual(this.countryCode, googlePayParams.countryCode)) {
            return false;
        }
        if (!NullSafeEquals.areEqual(this.currencyCode, googlePayParams.currencyCode)) {
            return false;
        }
        if (!NullSafeEquals.areEqual(this.allowedCardNetworks, googlePayParams.allowedCardNetworks)) {
            return false;
        }
        if (this.buttonStyle != googlePayParams.buttonStyle) {
            return false;
        }
        return this.billingAddressRequired == googlePayParams.billingAddressRequired;
    }

    @Override
    public final TokenizationCallback getBillingVm() {
        // The cast means whatever the initializer produces must be a TokenizationCallback, or this
        // call throws ClassCastException.
        return (TokenizationCallback) this.lazyBillingVm.getValue();
    }

    @Override
    public final String getType() {
        return this.type;
    }

    @Override
    public final int hashCode() {
        String merchantName = this.merchantName;
        int hash = (merchantName == null ? 0 : merchantName.hashCode()) * 31;
        int i = this.billingAddressRequired ? 1 : 0;
        // Folds merchantName, totalPrice, countryCode and currencyCode with 31, then the network
        // list through ListHasher.combine and the button style through HashCombiner.combine, and
        // finally adds 1 or 0 for the billing flag. Example: a null merchant name and totalPrice
        // "1" (hash 49) give 0*31 = 0, then (0+49)*31 = 1519.
        return HashCombiner.combine(this.buttonStyle, ListHasher.combine(this.allowedCardNetworks, ((((((hash + (this.totalPrice == null ? 0 : this.totalPrice.hashCode())) * 31) + (this.countryCode == null ? 0 : this.countryCode.hashCode())) * 31) + (this.currencyCode == null ? 0 : this.currencyCode.hashCode())) * 31), 31), 31) + i;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("GooglePay(merchantName=");
        builder.append(this.merchantName);
        builder.append(", totalPrice=");
        builder.append(this.totalPrice);
        builder.append(", countryCode=");
        builder.append(this.countryCode);
        builder.append(", currencyCode=");
        builder.append(this.currencyCode);
        builder.append(", allowedCardNetworks=");
        builder.append(this.allowedCardNetworks);
        builder.append(", buttonStyle=");
        // The style is shown by its name from ButtonStyleNames rather than as a number.
        builder.append(ButtonStyleNames.toName(this.buttonStyle));
        builder.append(", billingAddressRequired=");
        // StringJoiner.appendAndClose writes the boolean flag and the closing ')'.
        return StringJoiner.appendAndClose(builder, this.billingAddressRequired, ')');
    }
}
