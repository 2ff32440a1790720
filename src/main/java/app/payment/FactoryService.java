package app.payment;

/** A service built from its configuration. */
public final class FactoryService implements Repository {
    public final ServiceConfig config;

    public FactoryService(ServiceConfig config) {
        this.config = config;
    }
}
