/*
 * Response wrapper around a list of payment method token data. Equality, hash and text are all
 * delegated to that list. hashCode dereferences the list, so a null list makes it throw
 * NullPointerException.
 */
package app.payment;

import app.text.BuilderSuffix;

import java.util.List;

public final class PaymentMethodTokenInternalResponse implements PlainMarker {
    public static final ResultParser CREATOR = new JsonDeserializerFactory(2);

    public final List data;

    public PaymentMethodTokenInternalResponse(List data) {
        this.data = data;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentMethodTokenInternalResponse)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.data, ((PaymentMethodTokenInternalResponse) obj).data);
    }

    public final int hashCode() {
        return this.data.hashCode();
    }

    public final String toString() {
        return BuilderSuffix.appendAndClose(SdkUtils.newBuilder("PaymentMethodTokenInternalResponse(data="), this.data, ')');
    }
}
