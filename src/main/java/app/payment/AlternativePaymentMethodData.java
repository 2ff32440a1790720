/*
 * Immutable value of a title, a token id and an integer type. Equality and hashing cover all three
 * fields, and the text form shows the type by its payment method name instead of its number.
 */
package app.payment;

import app.callbacks.PaymentUtils;
import app.observers2.IntHashing;
import app.util.NullSafeEquals;

public final class AlternativePaymentMethodData implements EventMarker {
    public final int type;
    public final String title;
    public final String tokenId;

    public AlternativePaymentMethodData(String title, String tokenId, int type) {
        this.title = title;
        this.tokenId = tokenId;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlternativePaymentMethodData)) {
            return false;
        }
        AlternativePaymentMethodData alternativePaymentMethodData = (AlternativePaymentMethodData) obj;
        // Title and token id compare through NullSafeEquals, so two nulls count as equal; type is
        // compared by value.
        return NullSafeEquals.equal(this.title, alternativePaymentMethodData.title) && NullSafeEquals.equal(this.tokenId, alternativePaymentMethodData.tokenId) && this.type == alternativePaymentMethodData.type;
    }

    @Override
    public final int hashCode() {
        // Folds the fields as ((title hash × 31) + tokenId hash) × 31 + hash of type, with a null
        // tokenId adding 0.
        return IntHashing.hash(this.type) + ((this.title.hashCode() * 31) + (this.tokenId == null ? 0 : this.tokenId.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("AlternativePaymentMethodData(title=").append(this.title).append(", tokenId=").append(this.tokenId).append(", type=")
                .append(PaymentUtils.getPaymentMethodName(this.type)).append(')').toString();
    }
}
