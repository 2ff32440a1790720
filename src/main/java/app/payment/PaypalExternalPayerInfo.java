/*
 * Value type holding a payer's email, which may be null; equals, hashCode and toString use only
 * that field. PARSER is a shared ResultParserAdapter built with 8.
 */
package app.payment;

import app.util.NullSafeEquals;

public final class PaypalExternalPayerInfo implements PlainMarker {
    public static final ResultParser PARSER = new ResultParserAdapter(8);
    public final String email;

    public PaypalExternalPayerInfo(String email) {
        this.email = email;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaypalExternalPayerInfo)) {
            return false;
        }
        PaypalExternalPayerInfo paypalExternalPayerInfo = (PaypalExternalPayerInfo) obj;
        if (!NullSafeEquals.areEqual(this.email, paypalExternalPayerInfo.email)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null email hashes to 0, so any two instances that equals treats as equal, including
        // both-null ones, always share a hash.
        String email = this.email;
        if (email == null) {
            return 0;
        }
        return email.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = SdkUtils.toStringBuilder("PaypalExternalPayerInfo(email=");
        return SdkUtils.finish(sb, this.email);
    }
}
