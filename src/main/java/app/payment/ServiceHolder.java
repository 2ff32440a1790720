/*
 * Pairs a PaymentService with a SessionRepository. The repository field can be reassigned; the
 * service is fixed.
 */
package app.payment;

public final class ServiceHolder {
    public SessionRepository config;
    public final PaymentService service;

    public ServiceHolder(PaymentService paymentService, SessionRepository SessionRepository) {
        this.service = paymentService;
        this.config = SessionRepository;
    }
}
