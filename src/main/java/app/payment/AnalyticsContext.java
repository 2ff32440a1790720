/*
 * Immutable analytics record of a payment method type, an issuer id, a payment method id, a url
 * and a decision, any of which may be null. A second constructor takes a bit mask that nulls the
 * chosen arguments and then delegates to the plain one. Equality, hashing and the text form cover
 * all five fields. Two static helper instances are held on the class.
 */
package app.payment;

import app.util.NullSafeEquals;

public final class AnalyticsContext extends AnalyticsBase {
    public static final ResultTransformer decisionSerializer = new ResultTransformerImpl(7);
    public static final JsonObjectDeserializer serializer = new JsonDeserializerFactory(5);
    public final DummyPaymentDecision decision;
    public final String issuerId;
    public final String paymentMethodId;
    public final String paymentMethodType;
    public final String url;

    /**
     * The mask bits 1, 2, 4, 8 and 16 null out paymentMethodType, issuerId, paymentMethodId, url
     * and decision respectively. For example, mask = 5 (1+4) nulls paymentMethodType and
     * paymentMethodId and keeps the rest.
     */
    public AnalyticsContext(String paymentMethodType, String issuerId, String paymentMethodId, String url, DummyPaymentDecision decision, int mask) {
        // Each bit is tested on its own, so mask 0 keeps every argument and mask 31 gives an
        // instance whose five fields are all null.
        this((mask & 1) != 0 ? null : paymentMethodType, (mask & 2) != 0 ? null : issuerId, (mask & 4) != 0 ? null : paymentMethodId, (mask & 8) != 0 ? null : url, (mask & 16) != 0 ? null : decision);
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
        // The strings compare through NullSafeEquals, while decision is compared by reference with
        // ==.
        return NullSafeEquals.equal(this.paymentMethodType, analyticsContext.paymentMethodType) && NullSafeEquals.equal(this.issuerId, analyticsContext.issuerId) && NullSafeEquals.equal(this.paymentMethodId, analyticsContext.paymentMethodId) && NullSafeEquals.equal(this.url, analyticsContext.url) && this.decision == analyticsContext.decision;
    }

    @Override
    public final int hashCode() {
        String paymentMethodType = this.paymentMethodType;
        // Folds the fields in equals order with the multiply-by-31 chain, counting each null as 0,
        // so an all-null context hashes to 0.
        int m = (paymentMethodType == null ? 0 : paymentMethodType.hashCode()) * 31;
        String issuerId = this.issuerId;
        int m2 = (m + (issuerId == null ? 0 : issuerId.hashCode())) * 31;
        String paymentMethodId = this.paymentMethodId;
        int m3 = (m2 + (paymentMethodId == null ? 0 : paymentMethodId.hashCode())) * 31;
        String url = this.url;
        int m4 = (m3 + (url == null ? 0 : url.hashCode())) * 31;
        DummyPaymentDecision decision = this.decision;
        return m4 + (decision != null ? decision.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields are printed as the text null by StringBuilder.
        return new StringBuilder("AnalyticsContext(paymentMethodType=").append(this.paymentMethodType).append(", issuerId=").append(this.issuerId)
                .append(", paymentMethodId=").append(this.paymentMethodId).append(", url=").append(this.url).append(", decision=").append(this.decision)
                .append(')').toString();
    }

    /**
     * The plain constructor, which the masked one calls; it stores every argument as given, nulls
     * included.
     */
    public AnalyticsContext(String paymentMethodType, String issuerId, String paymentMethodId, String url, DummyPaymentDecision decision) {
        this.paymentMethodType = paymentMethodType;
        this.issuerId = issuerId;
        this.paymentMethodId = paymentMethodId;
        this.url = url;
        this.decision = decision;
    }
}
