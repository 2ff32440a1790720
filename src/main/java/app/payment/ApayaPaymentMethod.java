/*
 * Describes the APAYA alternative payment method. It keeps the session token passed to the
 * constructor and reports it, a fixed id of 1001, the host string and the APAYA type through the
 * base-class getters.
 */
package app.payment;

public final class ApayaPaymentMethod extends PaymentMethodBase {
    public final String sessionToken;
    public final String host = "primer.io";

    public ApayaPaymentMethod(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    @Override
    public final String getSessionToken() {
        return this.sessionToken;
    }

    @Override
    public final int getId() {
        return 1001;
    }

    @Override
    public final String getHost() {
        return this.host;
    }

    @Override
    public final AlternativePaymentType getType() {
        return AlternativePaymentType.APAYA;
    }
}
