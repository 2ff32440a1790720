/*
 * Holds up to eighteen optional descriptors of one payment instrument, such as names, digit
 * groups, expiry values, mobile codes and identifiers, plus nested SessionData, ExternalPayerInfo
 * and BinData values. Every field is final and nullable and is set once by the full constructor,
 * and the mask and no-argument constructors both route into it. equals and hashCode walk the same
 * eighteen fields in the same order, so equal instances always produce equal hashes, and nested
 * objects take part through their own equals and hashCode. A PaymentDataParser is exposed as the
 * static CREATOR.
 */
package ip;

import app.util.NullSafeEquals;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.payment.PaymentDataParser;
import app.payment.PlainMarker;
import app.payment.ResultParser;

public final class PaymentInstrumentData implements PlainMarker {

    @NotNull
    public static final ResultParser CREATOR = new PaymentDataParser(6);

    @Nullable
    public final String cardholderName;

    /**
     * Nested value objects are held by reference, and two instances match on them only when the
     * nested objects' own equals says so, so changing those classes changes equality here too.
     */
    @Nullable
    public final BinData binData;

    @Nullable
    public final String currencyCode;

    @Nullable
    public final ExternalPayerInfo externalPayerInfo;

    /**
     * Boxed Integer rather than int so an absent value is null rather than 0; the same holds for
     * every other Integer field here, and a null hashes to 0.
     */
    @Nullable
    public final Integer expirationMonth;

    @Nullable
    public final Integer expirationYear;

    @Nullable
    public final Integer first6Digits;

    @Nullable
    public final String gocardlessMandateId;

    @Nullable
    public final String hashedIdentifier;

    @Nullable
    public final Integer last4Digits;

    @Nullable
    public final String klarnaCustomerToken;

    @Nullable
    public final Integer mobileCountryCode;

    @Nullable
    public final String mobileExchange;

    @Nullable
    public final Integer mobileNetworkCode;

    @Nullable
    public final String network;

    @Nullable
    public final String paymentMethodType;

    @Nullable
    public final String productId;

    @Nullable
    public final SessionData sessionData;

    /**
     * Parameters follow a different order from the field declarations; this argument order is the
     * one the mask constructor maps bits onto, from network at bit 0 up to paymentMethodType at
     * bit 16, with binData last and unmasked.
     */
    public PaymentInstrumentData(@Nullable String network, @Nullable String cardholderName, @Nullable Integer first6Digits, @Nullable Integer last4Digits, @Nullable Integer expirationMonth, @Nullable Integer expirationYear, @Nullable String gocardlessMandateId, @Nullable ExternalPayerInfo externalPayerInfo, @Nullable String klarnaCustomerToken, @Nullable SessionData sessionData, @Nullable String mobileExchange, @Nullable Integer mobileNetworkCode, @Nullable Integer mobileCountryCode, @Nullable String hashedIdentifier, @Nullable String currencyCode, @Nullable String productId, @Nullable String paymentMethodType, @Nullable BinData binData) {
        this.network = network;
        this.cardholderName = cardholderName;
        this.first6Digits = first6Digits;
        this.last4Digits = last4Digits;
        this.expirationMonth = expirationMonth;
        this.expirationYear = expirationYear;
        this.gocardlessMandateId = gocardlessMandateId;
        this.externalPayerInfo = externalPayerInfo;
        this.klarnaCustomerToken = klarnaCustomerToken;
        this.sessionData = sessionData;
        this.mobileExchange = mobileExchange;
        this.mobileNetworkCode = mobileNetworkCode;
        this.mobileCountryCode = mobileCountryCode;
        this.hashedIdentifier = hashedIdentifier;
        this.currencyCode = currencyCode;
        this.productId = productId;
        this.paymentMethodType = paymentMethodType;
        this.binData = binData;
    }

    @Override
    @NotNull
    public final String toString() {
        // Appends each label and then its value in constructor order; a null field prints as the
        // text null, and nested objects print through their own toString, so a default instance
        // gives PaymentInstrumentData(network=null, cardholderName=null, ... binData=null).
        StringBuilder sb = new StringBuilder("PaymentInstrumentData(network=");
        sb.append(this.network);
        sb.append(", cardholderName=");
        sb.append(this.cardholderName);
        sb.append(", first6Digits=");
        sb.append(this.first6Digits);
        sb.append(", last4Digits=");
        sb.append(this.last4Digits);
        sb.append(", expirationMonth=");
        sb.append(this.expirationMonth);
        sb.append(", expirationYear=");
        sb.append(this.expirationYear);
        sb.append(", gocardlessMandateId=");
        sb.append(this.gocardlessMandateId);
        sb.append(", externalPayerInfo=");
        sb.append(this.externalPayerInfo);
        sb.append(", klarnaCustomerToken=");
        sb.append(this.klarnaCustomerToken);
        sb.append(", sessionData=");
        sb.append(this.sessionData);
        // The three mobile fields appear under the short labels mx, mnc and mcc instead of their
        // field names, so a search of this output by field name will not find them.
        sb.append(", mx=");
        sb.append(this.mobileExchange);
        sb.append(", mnc=");
        sb.append(this.mobileNetworkCode);
        sb.append(", mcc=");
        sb.append(this.mobileCountryCode);
        sb.append(", hashedIdentifier=");
        sb.append(this.hashedIdentifier);
        sb.append(", currencyCode=");
        sb.append(this.currencyCode);
        sb.append(", productId=");
        sb.append(this.productId);
        sb.append(", paymentMethodType=");
        sb.append(this.paymentMethodType);
        sb.append(", binData=");
        sb.append(this.binData);
        sb.append(')');
        return sb.toString();
    }

    // Each set bit in mask replaces the matching argument with null; binData is always null here.
    public PaymentInstrumentData(String network, String cardholderName, Integer first6Digits, Integer last4Digits, Integer expirationMonth, Integer expirationYear, String gocardlessMandateId, ExternalPayerInfo externalPayerInfo, String klarnaCustomerToken, SessionData sessionData, String mobileExchange, Integer mobileNetworkCode, Integer mobileCountryCode, String hashedIdentifier, String currencyCode, String productId, String paymentMethodType, int mask) {
        // Bit n, value 2 to the power n, nulls the argument at position n counting from zero, so
        // bit 0 (1) covers network and bit 16 (65536) covers paymentMethodType; e.g. mask 5 sets
        // bits 0 and 2, making network and first6Digits null while the rest pass through. Bits
        // above 16 are never read.
        this((mask & 1) != 0 ? null : network, (mask & 2) != 0 ? null : cardholderName, (mask & 4) != 0 ? null : first6Digits, (mask & 8) != 0 ? null : last4Digits, (mask & 16) != 0 ? null : expirationMonth, (mask & 32) != 0 ? null : expirationYear, (mask & 64) != 0 ? null : gocardlessMandateId, (mask & 128) != 0 ? null : externalPayerInfo, (mask & 256) != 0 ? null : klarnaCustomerToken, (mask & 512) != 0 ? null : sessionData, (mask & 1024) != 0 ? null : mobileExchange, (mask & 2048) != 0 ? null : mobileNetworkCode, (mask & 4096) != 0 ? null : mobileCountryCode, (mask & 8192) != 0 ? null : hashedIdentifier, (mask & 16384) != 0 ? null : currencyCode, (32768 & mask) != 0 ? null : productId, (mask & 65536) != 0 ? null : paymentMethodType, null);
    }

    public PaymentInstrumentData() {
        // 262143 is 2^18 − 1, so bits 0 to 17 are all set, covering every bit the mask constructor
        // reads; every argument is already null, so the mask only restates that, and the result
        // has all eighteen fields null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 262143);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Identity shortcut that skips all eighteen comparisons.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof PaymentInstrumentData)) {
            return false;
        }
        PaymentInstrumentData paymentInstrumentData = (PaymentInstrumentData) obj;
        // Fields are compared in constructor order and the method returns false at the first
        // mismatch; Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on
        // this side's value.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.network, paymentInstrumentData.network)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cardholderName, paymentInstrumentData.cardholderName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.first6Digits, paymentInstrumentData.first6Digits)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.last4Digits, paymentInstrumentData.last4Digits)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.expirationMonth, paymentInstrumentData.expirationMonth)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.expirationYear, paymentInstrumentData.expirationYear)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.gocardlessMandateId, paymentInstrumentData.gocardlessMandateId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.externalPayerInfo, paymentInstrumentData.externalPayerInfo)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.klarnaCustomerToken, paymentInstrumentData.klarnaCustomerToken)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sessionData, paymentInstrumentData.sessionData)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.mobileExchange, paymentInstrumentData.mobileExchange)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.mobileNetworkCode, paymentInstrumentData.mobileNetworkCode)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.mobileCountryCode, paymentInstrumentData.mobileCountryCode)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.hashedIdentifier, paymentInstrumentData.hashedIdentifier)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.currencyCode, paymentInstrumentData.currencyCode)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.productId, paymentInstrumentData.productId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.paymentMethodType, paymentInstrumentData.paymentMethodType)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.binData, paymentInstrumentData.binData)) {
            return false;
        }
        // Reached only when all eighteen fields matched.
        return true;
    }

    @Override
    public final int hashCode() {
        String network = this.network;
        // Polynomial hash with multiplier 31 over the same field order as equals: each step adds
        // one field's hash, 0 when null, then multiplies the running total by 31, with int
        // overflow wrapping. A default instance adds only zeros, so its hash is 0.
        int hash = (network == null ? 0 : network.hashCode()) * 31;
        String cardholderName = this.cardholderName;
        hash = (hash + (cardholderName == null ? 0 : cardholderName.hashCode())) * 31;
        Integer first6Digits = this.first6Digits;
        hash = (hash + (first6Digits == null ? 0 : first6Digits.hashCode())) * 31;
        Integer last4Digits = this.last4Digits;
        hash = (hash + (last4Digits == null ? 0 : last4Digits.hashCode())) * 31;
        Integer expirationMonth = this.expirationMonth;
        hash = (hash + (expirationMonth == null ? 0 : expirationMonth.hashCode())) * 31;
        Integer expirationYear = this.expirationYear;
        hash = (hash + (expirationYear == null ? 0 : expirationYear.hashCode())) * 31;
        String gocardlessMandateId = this.gocardlessMandateId;
        hash = (hash + (gocardlessMandateId == null ? 0 : gocardlessMandateId.hashCode())) * 31;
        ExternalPayerInfo externalPayerInfo = this.externalPayerInfo;
        hash = (hash + (externalPayerInfo == null ? 0 : externalPayerInfo.hashCode())) * 31;
        String klarnaCustomerToken = this.klarnaCustomerToken;
        hash = (hash + (klarnaCustomerToken == null ? 0 : klarnaCustomerToken.hashCode())) * 31;
        SessionData sessionData = this.sessionData;
        hash = (hash + (sessionData == null ? 0 : sessionData.hashCode())) * 31;
        String mobileExchange = this.mobileExchange;
        hash = (hash + (mobileExchange == null ? 0 : mobileExchange.hashCode())) * 31;
        Integer mobileNetworkCode = this.mobileNetworkCode;
        hash = (hash + (mobileNetworkCode == null ? 0 : mobileNetworkCode.hashCode())) * 31;
        Integer mobileCountryCode = this.mobileCountryCode;
        hash = (hash + (mobileCountryCode == null ? 0 : mobileCountryCode.hashCode())) * 31;
        String hashedIdentifier = this.hashedIdentifier;
        hash = (hash + (hashedIdentifier == null ? 0 : hashedIdentifier.hashCode())) * 31;
        String currencyCode = this.currencyCode;
        hash = (hash + (currencyCode == null ? 0 : currencyCode.hashCode())) * 31;
        String productId = this.productId;
        hash = (hash + (productId == null ? 0 : productId.hashCode())) * 31;
        String paymentMethodType = this.paymentMethodType;
        hash = (hash + (paymentMethodType == null ? 0 : paymentMethodType.hashCode())) * 31;
        BinData binData = this.binData;
        // The final field is added without a further multiply, so it carries weight 1; e.g. with
        // only binData set the result is exactly binData.hashCode().
        return hash + (binData != null ? binData.hashCode() : 0);
    }
}
