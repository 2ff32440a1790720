package app.payment;

import app.util.NullSafeEquals;

public final class AnalyticsContext extends AnalyticsBase {
    /**
     * Holds separate serializer instances for the decision value and for the whole context.
     */
    public static final ResultTransformer decisionSerializer = new ResultTransformerImpl(7);
    public static final JsonObjectDeserializer serializer = new JsonDeserializerFactory(5);
    public final DummyPaymentDecision decision;
    public final String issuerId;
    public final String paymentMethodId;
    public final String paymentMethodType;
    public final String url;

    /**
     * The mask bits 1, 2, 4, 8 and 16 null out paymentMethodType, issuerId, paymentMethodId, url
     * and decision respectively. For example, i = 5 (1+4) nulls paymentMethodType and
     * paymentMethodId and keeps the rest.
     */
    public AnalyticsContext(String str, String str2, String str3, String str4, DummyPaymentDecision paymentResult3, int i) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : str4, (i & 16) != 0 ? null : paymentResult3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsContext)) {
            return false;
        }
        AnalyticsContext analyticsContext = (AnalyticsContext) obj;
        // decision is compared with == rather than equals, while the strings are compared
        // null-safely.
        return NullSafeEquals.equal(this.paymentMethodType, analyticsContext.paymentMethodType) && NullSafeEquals.equal(this.issuerId, analyticsContext.issuerId) && NullSafeEquals.equal(this.paymentMethodId, analyticsContext.paymentMethodId) && NullSafeEquals.equal(this.url, analyticsContext.url) && this.decision == analyticsContext.decision;
    }

    @Override
    public final int hashCode() {
        // All five fields may be null, and each null adds 0 before the next multiplication by 31.
        String str = this.paymentMethodType;
        int m = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.issuerId;
        int m2 = (m + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.paymentMethodId;
        int m3 = (m2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.url;
        int m4 = (m3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        DummyPaymentDecision paymentResult3 = this.decision;
        return m4 + (paymentResult3 != null ? paymentResult3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("AnalyticsContext(paymentMethodType=").append(this.paymentMethodType).append(", issuerId=").append(this.issuerId)
                .append(", paymentMethodId=").append(this.paymentMethodId).append(", url=").append(this.url).append(", decision=").append(this.decision)
                .append(')').toString();
    }

    public AnalyticsContext(String str, String str2, String str3, String str4, DummyPaymentDecision paymentResult3) {
        this.paymentMethodType = str;
        this.issuerId = str2;
        this.paymentMethodId = str3;
        this.url = str4;
        this.decision = paymentResult3;
    }
}
