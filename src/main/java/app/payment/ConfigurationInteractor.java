package app.payment;

/** Gives the checkout its configuration from the owner's store and the configuration data. */
public final class ConfigurationInteractor {
    public final OwnerStore ownerStore;
    public final ConfigDataSource dataSource;

    public ConfigurationInteractor(OwnerStore ownerStore, ConfigDataSource dataSource) {
        this.ownerStore = ownerStore;
        this.dataSource = dataSource;
    }
}
