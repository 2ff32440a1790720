/*
 * Mutable holder for the current checkout session, which can be reassigned.
 */
package app.payment;

public final class SessionHolder {

    public CheckoutSession session;

    public SessionHolder(CheckoutSession session) {
        this.session = session;
    }
}
