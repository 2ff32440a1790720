/*
 * Holder that pairs a SessionRepository with a PaymentRepository, both fixed at construction.
 */
package app.payment;

public final class StoreBinding {

    public final PaymentRepository repository;
    public final SessionRepository store;

    public StoreBinding(SessionRepository store, PaymentRepository repository) {
        this.store = store;
        this.repository = repository;
    }
}
