/*
 * Redirect-based payment data for the KLARNA alternative payment type. It holds redirect and
 * return URLs plus a session id and client token, and reports a fixed priority of 1000. It
 * compares, hashes and prints all four fields. The URL accessors return the stored fields
 * directly.
 */
package app.payment;

public final class KlarnaPaymentData extends RedirectPaymentData {
    @Override
    public final String getRedirectUrl() {
        return redirectUrl;
    }

    @Override
    public final AlternativePaymentType getPaymentType() {
        return AlternativePaymentType.KLARNA;
    }

    @Override
    public final int getPriority() {
        // This is a constant, independent of any field, so every instance reports the same
        // priority.
        return 1000;
    }

    @Override
    public final String getReturnUrl() {
        return returnUrl;
    }

    public KlarnaPaymentData(String redirectUrl,
                             String returnUrl,
                             String sessionId,
                             String clientToken) {
        this.redirectUrl = redirectUrl;
        this.returnUrl = returnUrl;
        this.sessionId = sessionId;

        this.clientToken = clientToken;
    }

    public final String redirectUrl;
    public final String returnUrl;
    public final String sessionId;
    public final String clientToken;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KlarnaPaymentData)) {
            return false;
        }
        // All four fields must match. Priority and payment type are constants and play no part in
        // equality.
        KlarnaPaymentData other = (KlarnaPaymentData) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(redirectUrl, other.redirectUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(returnUrl, other.returnUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(sessionId, other.sessionId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(clientToken, other.clientToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds redirectUrl, returnUrl, sessionId and clientToken in that order.
        // redirectUrl and clientToken are dereferenced directly, so both must be non-null for
        // hashCode to succeed, even though equals accepts nulls.
        int i = redirectUrl.hashCode() * 31;
        int j = SdkUtils.hashStep(returnUrl, i);
        int j1 = SdkUtils.hashStep(sessionId, j);
        return clientToken.hashCode() + j1;
    }

    @Override
    public final String toString() {
        return SdkUtils.finish(SdkUtils.newBuilder("KlarnaPaymentData(redirectUrl=").append(redirectUrl)
                .append(", returnUrl=").append(returnUrl)
                .append(", sessionId=").append(sessionId).append(", clientToken="), clientToken);
    }

}
