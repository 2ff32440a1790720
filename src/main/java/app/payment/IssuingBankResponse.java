/*
 * Value wrapper for a list result, with a shared static PARSER built as ListParser(0). Equality
 * compares the lists through NullSafeEquals, and hashing uses the list's own hashCode.
 */
package app.payment;

import app.format.CollectionFormatter;
import app.util.NullSafeEquals;

import java.util.List;

public final class IssuingBankResponse implements PlainMarker {
    public static final ResultParser PARSER = new ListParser(0);

    public final List result;

    public IssuingBankResponse(List result) {
        this.result = result;
    }

    @Override
    public final String toString() {
        // Output is labelled IssuingBankResultDataResponse rather than the class name, and is
        // closed with ')' through CollectionFormatter.
        return CollectionFormatter.format(SdkUtils.newBuilder("IssuingBankResultDataResponse(result="), result, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IssuingBankResponse)) {
            return false;
        }
        return NullSafeEquals.areEqual(result, ((IssuingBankResponse) other).result);
    }

    @Override
    public final int hashCode() {
        return result.hashCode();
    }
}
