/*
 * Immutable response record for one retail outlet: its id, name, disabled flag and icon URL.
 * Equality, hashing and printing cover all four fields.
 */
package app.payment;

import app.util.NullSafeEquals;

public final class RetailOutletDataResponse implements DataResponse {
    /**
     * Shared IndexedResponseParser, created once with argument 5 and exposed as this type's
     * SERIALIZER.
     */
    public static final ResultParser SERIALIZER = new IndexedResponseParser(5);
    public final String outletId;
    public final String outletName;
    public final boolean disabled;
    public final String iconUrl;

    public RetailOutletDataResponse(String outletId, String outletName, boolean disabled, String iconUrl) {
        this.outletId = outletId;
        this.outletName = outletName;
        this.disabled = disabled;
        this.iconUrl = iconUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetailOutletDataResponse)) {
            return false;
        }
        RetailOutletDataResponse retailOutletDataResponse = (RetailOutletDataResponse) obj;
        // The strings are compared null-safely and the flag by value, so all four fields must
        // match for equality.
        return NullSafeEquals.areEqual(this.outletId, retailOutletDataResponse.outletId) && NullSafeEquals.areEqual(this.outletName, retailOutletDataResponse.outletName) && this.disabled == retailOutletDataResponse.disabled && NullSafeEquals.areEqual(this.iconUrl, retailOutletDataResponse.iconUrl);
    }

    @Override
    public final int hashCode() {
        // outletId and iconUrl are dereferenced directly, so hashing needs both to be non-null.
        // outletName is folded in through SdkUtils.hashStep.
        int hashCode = this.outletId.hashCode() * 31;
        int combined = SdkUtils.hashStep(this.outletName, hashCode);
        // disabled adds 1 when true and 0 when false, before the final multiply by 31 and the
        // iconUrl hash.
        int i = this.disabled ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        return this.iconUrl.hashCode() + ((combined + i) * 31);
    }

    @Override
    public final String toString() {
        // The printed labels shorten outletId to id and outletName to name. SdkUtils.closeWith
        // takes the builder and iconUrl and yields the returned String.
        StringBuilder sb = SdkUtils.builder("RetailOutletDataResponse(id=");
        sb.append(this.outletId);
        sb.append(", name=");
        sb.append(this.outletName);
        sb.append(", disabled=");
        sb.append(this.disabled);
        sb.append(", iconUrl=");
        return SdkUtils.closeWith(sb, this.iconUrl);
    }
}
