/*
 * Value holding one id, with equality, hashing and text form based on that id alone.
 */
package app.payment;

import app.util.NullSafeEquals;

public final class PaymentInstrumentIdContextParams extends ShareUtils {
    public final String id;

    public PaymentInstrumentIdContextParams(String id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PaymentInstrumentIdContextParams) && NullSafeEquals.equal(this.id, ((PaymentInstrumentIdContextParams) obj).id);
    }

    @Override
    public final int hashCode() {
        // Uses the id's own hash directly, which keeps it consistent with equals for non-null ids.
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("PaymentInstrumentIdContextParams(id=").append(this.id).append(')').toString();
    }
}
