/*
 * Response holding a single customer id, with equality, hashing and text form over that id, plus a
 * static VaultDataParser built with 4.
 */
package app.payment;

import app.util.NullSafeEquals;

public final class VaultDataResponse implements PlainMarker {
    public static final ResultParser serializer = new VaultDataParser(4);
    public final String customerId;

    public VaultDataResponse(String customerId) {
        this.customerId = customerId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof VaultDataResponse) && NullSafeEquals.equal(this.customerId, ((VaultDataResponse) obj).customerId);
    }

    @Override
    public final int hashCode() {
        // Uses the id's own hash, matching equals for any non-null id.
        return this.customerId.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("VaultDataResponse(customerId=").append(this.customerId).append(')').toString();
    }
}
