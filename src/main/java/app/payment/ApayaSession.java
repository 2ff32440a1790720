/*
 * Value object pairing a redirect URL with a token. Two sessions are equal when both strings
 * match, compared null-safely through Intrinsics.areEqual.
 */
package app.payment;

public final class ApayaSession {
    public final String redirectUrl;
    public final String token;

    public ApayaSession(String redirectUrl, String token) {
        this.redirectUrl = redirectUrl;
        this.token = token;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ApayaSession)) return false;

        ApayaSession session = (ApayaSession) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.redirectUrl, session.redirectUrl)) return false;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.token, session.token);
    }

    public int hashCode() {
        // The hash is the redirectUrl hash times 31 plus the token hash. For example, "a" and "b"
        // give 97 * 31 + 98 = 3105.
        int result = this.redirectUrl.hashCode();
        return result * 31 + this.token.hashCode();
    }

    public String toString() {
        // Prints as ApayaSession(redirectUrl=..., token=...), and SdkUtils.appendClosing adds the
        // token and the ending.
        return SdkUtils.appendClosing(SdkUtils.toStringBuilder("ApayaSession(redirectUrl=")
                .append(this.redirectUrl)
                .append(", token="), this.token);
    }
}
