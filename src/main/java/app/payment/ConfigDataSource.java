package app.payment;

/** The source of the checkout's configuration data. */
public interface ConfigDataSource {
}
