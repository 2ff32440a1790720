package app.payment;

/** Gives a checkout screen its configuration data. */
public final class ScreenInteractor {
    public final ConfigDataSource dataSource;

    public ScreenInteractor(ConfigDataSource dataSource) {
        this.dataSource = dataSource;
    }
}
