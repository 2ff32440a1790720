/*
 * Immutable response holding an integer request type, a request url and an options map, and it is
 * compared, hashed and printed over all three. toString shows the type by name through
 * RequestTypes.toName. A static ModuleDataParser built with 2 is kept on the class.
 */
package app.payment;

import app.observers2.IntHashing;
import app.util.NullSafeEquals;
import requests.RequestTypes;

import java.util.Map;

public final class CheckoutModuleDataResponse implements PlainMarker {
    public static final ResultParser serializer = new ModuleDataParser(2);
    public final Map options;
    public final String requestUrl;
    public final int type;

    public CheckoutModuleDataResponse(int type, String requestUrl, Map options) {
        this.type = type;
        this.requestUrl = requestUrl;
        this.options = options;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckoutModuleDataResponse)) {
            return false;
        }
        CheckoutModuleDataResponse checkoutModuleDataResponse = (CheckoutModuleDataResponse) obj;
        // Type is compared by value first, then url and options through NullSafeEquals, so map
        // equality follows the map's own equals.
        return this.type == checkoutModuleDataResponse.type && NullSafeEquals.equal(this.requestUrl, checkoutModuleDataResponse.requestUrl) && NullSafeEquals.equal(this.options, checkoutModuleDataResponse.options);
    }

    @Override
    public final int hashCode() {
        // The type hash leads the 31-multiplier chain, and a null url or a null map adds 0.
        int m = IntHashing.hash(this.type) * 31;
        String requestUrl = this.requestUrl;
        int m2 = (m + (requestUrl == null ? 0 : requestUrl.hashCode())) * 31;
        Map options = this.options;
        return m2 + (options != null ? options.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("CheckoutModuleDataResponse(type=").append(RequestTypes.toName(this.type)).append(", requestUrl=").append(this.requestUrl)
                .append(", options=").append(this.options).append(')').toString();
    }
}
