package app.payment;

/** Hands out the checkout's client. */
public final class ClientInteractor {
    public final ClientRepository repository;

    public ClientInteractor(ClientRepository repository) {
        this.repository = repository;
    }
}
