/*
 * Immutable pair of an optional recurring description and an optional BillingAddress, with value
 * equality, hashing and text form over both, and a PaymentDataParser exposed as CREATOR. Both
 * constructors store the fields exactly as given, the no-argument one leaving both null.
 */
package ip;

import app.util.NullSafeEquals;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.payment.PaymentDataParser;
import app.payment.PlainMarker;
import app.payment.ResultParser;
import app.payment.SdkUtils;

public final class SessionData implements PlainMarker {

    @NotNull
    public static final ResultParser CREATOR = new PaymentDataParser(7);

    @Nullable
    public final BillingAddress billingAddress;

    @Nullable
    public final String recurringDescription;

    public SessionData() {
        this(null, null);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionData)) {
            return false;
        }
        SessionData sessionData = (SessionData) obj;
        // recurringDescription is checked first and billingAddress only when it matches, so the
        // result is true exactly when both fields are equal, with nulls matching nulls.
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.recurringDescription, sessionData.recurringDescription)) {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.billingAddress, sessionData.billingAddress);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String recurringDescription = this.recurringDescription;
        // Description hash times 31 plus address hash, each 0 when null, in the same field order
        // equals uses; e.g. with both fields null the hash is 0, and with only an address set it
        // is that address's email hash.
        int hash = (recurringDescription == null ? 0 : recurringDescription.hashCode()) * 31;
        BillingAddress billingAddress = this.billingAddress;
        return hash + (billingAddress != null ? billingAddress.hashCode() : 0);
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder sb = SdkUtils.toStringBuilder("SessionData(recurringDescription=");
        sb.append(this.recurringDescription);
        sb.append(", billingAddress=");
        sb.append(this.billingAddress);
        sb.append(')');
        return sb.toString();
    }

    public SessionData(@Nullable String recurringDescription, @Nullable BillingAddress billingAddress) {
        this.recurringDescription = recurringDescription;
        this.billingAddress = billingAddress;
    }
}
