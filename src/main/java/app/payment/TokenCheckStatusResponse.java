/*
 * Response record holding a nullable success flag. Equality, hashing and printing all cover that
 * single field.
 */
package app.payment;

import app.util.NullSafeEquals;

public final class TokenCheckStatusResponse implements DataResponse {
    /**
     * Shared IndexedResponseParser, created once with argument 7 and exposed as this type's
     * SERIALIZER.
     */
    public static final ResultParser SERIALIZER = new IndexedResponseParser(7);
    public final Boolean success;

    public TokenCheckStatusResponse(Boolean bool) {
        this.success = bool;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenCheckStatusResponse)) {
            return false;
        }
        return NullSafeEquals.areEqual(this.success, ((TokenCheckStatusResponse) obj).success);
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.success;
        // A null flag hashes to 0; otherwise Boolean.hashCode applies, so true and false hash
        // differently.
        if (bool == null) {
            return 0;
        }
        return bool.hashCode();
    }

    @Override
    public final String toString() {
        // Printed under the label TokenCheckStatusDataResponse, for example success=null when the
        // flag is absent.
        StringBuilder sb = SdkUtils.builder("TokenCheckStatusDataResponse(success=");
        sb.append(this.success);
        sb.append(')');
        return sb.toString();
    }
}
