/*
 * Immutable value holding one required email string, with equality, hashing and text form all
 * derived from that single field, and a ModelParser exposed as the static CREATOR.
 */
package ip;

import app.util.NullSafeEquals;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.payment.ModelParser;
import app.payment.PlainMarker;
import app.payment.ResultParser;
import app.payment.SdkUtils;

public final class BillingAddress implements PlainMarker {

    @NotNull
    public static final ResultParser CREATOR = new ModelParser(1);
    @NotNull
    public final String email;

    public BillingAddress(@NotNull String email) {
        this.email = email;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillingAddress)) {
            return false;
        }
        BillingAddress billingAddress = (BillingAddress) obj;
        // Null-tolerant comparison, so two instances are equal exactly when their email strings
        // are equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.email, billingAddress.email);
    }

    @Override
    public final int hashCode() {
        // Hashed directly without a null check, matching the @NotNull contract on the field.
        return this.email.hashCode();
    }

    @Override
    @NotNull
    public final String toString() {
        return SdkUtils.appendAndClose(SdkUtils.toStringBuilder("BillingAddress(email="), this.email);
    }
}
