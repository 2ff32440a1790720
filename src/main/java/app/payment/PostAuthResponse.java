/*
 * Value object for a post-authorization response: the payment instrument token, optional
 * authentication data and a resume token. DEFAULT_SERIALIZER is a shared parser instance exposed
 * with the type.
 */
package app.payment;

import app.util.NullSafeEquals;

public final class PostAuthResponse implements PlainMarker {
    public static final ResultParser DEFAULT_SERIALIZER = new PostAuthDeserializer(4);
    public final PaymentInstrument token;
    public final AuthenticationDataResponse authentication;
    public final String resumeToken;

    public PostAuthResponse(PaymentInstrument token, AuthenticationDataResponse authentication, String resumeToken) {
        this.token = token;
        this.authentication = authentication;
        this.resumeToken = resumeToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostAuthResponse)) {
            return false;
        }
        PostAuthResponse postAuthResponse = (PostAuthResponse) obj;
        // The three fields are compared null-safely in declaration order, and the first mismatch
        // returns false.
        if (!NullSafeEquals.areEqual(this.token, postAuthResponse.token)) {
            return false;
        }
        if (!NullSafeEquals.areEqual(this.authentication, postAuthResponse.authentication)) {
            return false;
        }
        if (!NullSafeEquals.areEqual(this.resumeToken, postAuthResponse.resumeToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // token is dereferenced without a null check, so hashCode requires a non-null token,
        // whereas equals accepts null there.
        int hashCode = this.token.hashCode();
        AuthenticationDataResponse authentication = this.authentication;
        // The hash chain is token*31 plus the authentication hash, times 31, plus the resumeToken
        // hash. Example: a token hash of 1 with the other two fields null gives (0 + 31)*31 + 0 =
        // 961.
        int d = ((authentication == null ? 0 : authentication.hashCode()) + (hashCode * 31)) * 31;
        String resumeToken = this.resumeToken;
        return d + (resumeToken == null ? 0 : resumeToken.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PostAuthResponse(token=");
        sb.append(this.token);
        sb.append(", authentication=");
        sb.append(this.authentication);
        sb.append(", resumeToken=");
        return sb.append(this.resumeToken).append(')').toString();
    }
}
